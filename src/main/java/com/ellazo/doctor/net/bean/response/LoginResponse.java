package com.ellazo.doctor.net.bean.response;

/**
 * Answer type of the old login, logout and upload calls; no caller reads any of its content.
 */
public class LoginResponse {
}

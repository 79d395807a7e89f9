package com.ellazo.doctor.net.bean.response;

/**
 * Data type of MainHttp.getZdWomenInfo, which has no caller; nothing reads its content.
 */
public class WomenResponse {
}

package com.ellazo.doctor.net.bean.response;

/**
 * Answer type of MainHttp.getMonitorData, which has no caller; nothing reads its content.
 */
public class MonitorDataResponse {
}

package com.ellazo.doctor.net.bean.response;

/**
 * 无数据返回时用
 */
public class NoneResponse extends BaseResponse<NoneResponse> {
}

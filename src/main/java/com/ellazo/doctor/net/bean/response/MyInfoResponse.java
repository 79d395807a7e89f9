package com.ellazo.doctor.net.bean.response;

/**
 * Only DataDTO is used, as the type of BaseSingle.myInfoData, which nothing reads or sets.
 */
public class MyInfoResponse {

    public static class DataDTO {
    }
}

package com.ellazo.doctor.net.bean.response;

/**
 * Bare answer of the old reply screen, which reads only the code.
 */
public class JsonResult {
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}

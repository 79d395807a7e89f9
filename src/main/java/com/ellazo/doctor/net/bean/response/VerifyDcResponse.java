package com.ellazo.doctor.net.bean.response;

/**
 * 登录返回: the session token, the doctor's name and the id the push account is bound to.
 */
public class VerifyDcResponse extends BaseResponse<VerifyDcResponse> {
    private String token;
    private String name;
    private String userId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Singleton view of the persisted login session, backed entirely by SPUtils. Getters re-read
 * storage on every call, so the fields only hold the last value read or written; clear wipes
 * token, user name and uid but leaves agreement.
 */
package com.ellazo.doctor.base;

import com.dlc.lib.common.utils.SPUtils;

import org.apache.commons.lang3.StringUtils;

public class LongSession {
    private String token;
    private Long uid;
    private String userName;
    private int agreement = 0;

    public static LongSession get() {
        return LongSession.Instance.ls;
    }

    /**
     * The holder class creates the shared instance on first use of get().
     */
    private static class Instance {
        private static final LongSession ls = new LongSession();
    }

    public LongSession(String token, Long uid) {
        this.token = token;
        this.uid = uid;
    }

    public LongSession() {
    }

    /**
     * Persists the token through setToken and returns this for chaining.
     */
    public LongSession setSession(String token, Long uid) {
        setToken(token);
        return this;
    }

    /**
     * Also refreshes the cached token; a null, empty or whitespace-only token such as "  " gives
     * false.
     */
    public boolean existToken() {
        this.token= SPUtils.getStringData("token");
        if (StringUtils.isNotBlank(token)) {
            return true;
        }
        return false;
    }

    public LongSession clear(){
        SPUtils.setStringData("token","");
        SPUtils.setStringData("userName","");
        // Uid is reset to -1 rather than removed.
        SPUtils.setlongData("uid",-1L);
        return this;
    }

    public String getToken() {
        this.token= SPUtils.getStringData("token");
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SPUtils.setStringData("token",token);
    }

    public String getUserName() {
        this.userName= SPUtils.getStringData("userName");
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        SPUtils.setStringData("userName",userName);
    }

    /**
     * Returns whatever SPUtils.getlongData yields for "uid", which is -1 after clear.
     */
    public Long getUid() {
        this.uid= SPUtils.getlongData("uid");
        return uid;
    }

    public void setUid(Long uid) {
        this.uid = uid;
        SPUtils.setlongData("uid",uid);
    }

    public int getAgreement() {
        this.agreement = SPUtils.getIntData("agreement");
        return agreement;
    }

    public void setAgreement(int agreement) {
        this.agreement = agreement;
        SPUtils.setIntData("agreement",agreement);
    }
}

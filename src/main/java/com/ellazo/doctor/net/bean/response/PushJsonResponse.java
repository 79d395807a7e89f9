package com.ellazo.doctor.net.bean.response;

/**
 * The "index" parameter of a push deep link: goType 0 opens the report tab, 1 the jaundice list,
 * anything else the physiological list.
 */
public class PushJsonResponse {
    private int goType;

    public int getGoType() {
        return goType;
    }

    public void setGoType(int goType) {
        this.goType = goType;
    }
}

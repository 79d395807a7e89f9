/*
 * Carries either a type code with a count, or a single WomenUserResponse. The constructor used
 * decides which is set; the other part stays null or zero.
 */
package com.ellazo.doctor.data;

import com.ellazo.doctor.net.bean.response.PregnantMonitorResponse;

public class CountEvent {

    private PregnantMonitorResponse.WomenUserResponse mWm;
    private int type;
    private int count;

    public CountEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public CountEvent(PregnantMonitorResponse.WomenUserResponse wm) {
        mWm = wm;
    }

    public String getCount() {
        return String.valueOf(count);
    }

    public PregnantMonitorResponse.WomenUserResponse getWm() {
        return mWm;
    }

    /**
     * Type 0 answers isAll, 1 isAlready and 2 isWait. An event built from a WomenUserResponse has
     * type 0, so it reports isAll as true and getCount as "0".
     */
    public boolean isAll() {
        return type == 0;
    }

    public boolean isAlready() {
        return type == 1;
    }

    public boolean isWait() {
        return type == 2;
    }
}

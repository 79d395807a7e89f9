package com.ellazo.doctor.net.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One blood sugar reading, parsed from the JSON content of a health record with healthType 1.
 * dtType names the time of day (空腹, 早餐后2h, 午餐前, 午餐后2h, 晚餐前, 晚餐后2h, 睡前, 夜间).
 */
public class XueTangComParse implements Serializable {
    private String dtType;// 测量时段
    private String value;// 血糖值, kept as sent, e.g. "5.6"
    private String unit;// 单位, e.g. "mmol/L"

    public String getDtType() {
        return dtType;
    }

    public void setDtType(String dtType) {
        this.dtType = dtType;
    }

    public String getValue() {
        return value;
    }

    /**
     * A missing value gives "" so the reading view shows nothing rather than "null".
     */
    public String getValueOrEmpty() {
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

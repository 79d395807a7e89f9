/*
 * Holds the full details of one monitoring record as read from a JSON response. Each field has a
 * plain getter and setter. A few extra getters turn nullable, comma-separated or URL-encoded
 * values into strings ready for display. Those helpers only read the fields and never change them,
 * so they can be called at any time after the fields are filled. Most fields are bound to the JSON
 * key named in their @JSONField annotation; the fields from hisYunZhou onward that lack one
 * declare no explicit key. The three status checks each compare dataStatus to a single fixed code.
 */
package com.ellazo.doctor.net.bean.response;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.net.URLDecoder;

/**
 * 监测完整数据返回
 */
public class MonitorFullDataResponse extends BaseResponse<MonitorFullDataResponse> {
    @JSONField(name = "id")
    private String id;
    @JSONField(name = "dataNo")
    private String dataNo;
    @JSONField(name = "serialNo")
    private String serialNo;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "tel")
    private String tel;
    /**
     * Boxed Integer, so a missing age stays null instead of becoming 0; getAge2 turns that null
     * into an empty string for display.
     */
    @JSONField(name = "age")
    private Integer age;

    @JSONField(name = "doctorName")
    private String doctorName;

    @JSONField(name = "startTime")
    private String startTime;
    @JSONField(name = "endTime")
    private String endTime;
    @JSONField(name = "dcType")
    private Integer dcType;
    @JSONField(name = "reply")
    private String reply;
    @JSONField(name = "replyTime")
    private String replyTime;


    @JSONField(name = "totalTime")
    private String totalTime;

    @JSONField(name = "replydocId")
    private Long replydocId;
    @JSONField(name = "replydocName")
    private String replydocName;
    /**
     * doStatus, chanci, yunci and dataStatus are primitive ints, so a record that never sets them
     * reads as 0 rather than null.
     */
    @JSONField(name = "doStatus")
    private int doStatus;
    @JSONField(name = "regDate")
    private String regDate;
    @JSONField(name = "healthLog")
    private String healthLog;
    @JSONField(name = "txData")
    private String txData;

    @JSONField(name = "upTime")
    private String upTime;

    @JSONField(name = "nowYunZhou")
    private String nowYunZhou;

    private String hisYunZhou;


    @JSONField(name = "dueDate")
    private String dueDate;
    @JSONField(name = "regYunZhou")
    private String regYunZhou;
    @JSONField(name = "chanci")
    private int chanci;
    @JSONField(name = "yunci")
    private int yunci;

    @JSONField(name = "fetusNum")
    private Integer fetusNum;

    /**
     * Drives isNormal, isRisk and isException. As an int it defaults to 0, so a record whose
     * status was never set counts as normal.
     */
    @JSONField(name = "dataStatus")
    private int dataStatus;

    @JSONField(name = "contactTel")
    private String contactTel;

    private String nowHealth;

    private String dsName;
    private String womanId;
    private int tsLong;

    private String beatZdCount;
    private String heartRateAvg;//胎心平均
    private String tocoWaveAvg;//宫缩平均

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDataNo() {
        return dataNo;
    }

    public void setDataNo(String dataNo) {
        this.dataNo = dataNo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAge() {
        return age;
    }

    /**
     * Formats age for display. A null age gives "" and 28 gives "28".
     */
    public String getAge2() {
        return age == null ? "" : String.valueOf(age);
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getUpTime() {
        return upTime;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public String getTxData() {
        return txData;
    }

    public void setTxData(String txData) {
        this.txData = txData;
    }

    public String getNowYunZhou() {
        return nowYunZhou;
    }

    /**
     * Turns the stored "weeks,days" form into a display string by replacing every comma with 周+.
     * For example, "32,5" becomes "32周+5". A value with no comma is returned unchanged, and null
     * or empty gives "".
     */
    public String getNowYunZhouConvert() {
        if (TextUtils.isEmpty(nowYunZhou)) {
            return "";
        } else if (nowYunZhou.contains(",")) {
            return nowYunZhou.replace(",", "周+");
        } else {
            return nowYunZhou;
        }
    }

    public void setNowYunZhou(String nowYunZhou) {
        this.nowYunZhou = nowYunZhou;
    }

    public String getRegYunZhou() {
        return regYunZhou;
    }

    /**
     * Applies the same comma-to-周+ rule as getNowYunZhouConvert, here to the gestational week at
     * registration. For example, "12,3" becomes "12周+3".
     */
    public String getRegYunZhouConvert() {
        if (TextUtils.isEmpty(regYunZhou)) {
            return "";
        } else if (regYunZhou.contains(",")) {
            return regYunZhou.replace(",", "周+");
        } else {
            return regYunZhou;
        }
    }

    public void setRegYunZhou(String regYunZhou) {
        this.regYunZhou = regYunZhou;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public int getChanci() {
        return chanci;
    }

    public void setChanci(int chanci) {
        this.chanci = chanci;
    }

    public int getYunci() {
        return yunci;
    }

    public void setYunci(int yunci) {
        this.yunci = yunci;
    }

    public Integer getFetusNum() {
        return fetusNum;
    }

    /**
     * Unlike getAge2, a null fetus count shows as "0" rather than an empty string.
     */
    public String getFetusNum2() {
        return fetusNum == null ? "0" : String.valueOf(fetusNum);
    }

    public void setFetusNum(Integer fetusNum) {
        this.fetusNum = fetusNum;
    }

    public int getDataStatus() {
        return dataStatus;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public int getDoStatus() {
        return doStatus;
    }

    public void setDoStatus(int doStatus) {
        this.doStatus = doStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public Integer getDcType() {
        return dcType;
    }

    public void setDcType(Integer dcType) {
        this.dcType = dcType;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public Long getReplydocId() {
        return replydocId;
    }

    public void setReplydocId(Long replydocId) {
        this.replydocId = replydocId;
    }

    public String getReplydocName() {
        return replydocName;
    }

    public void setReplydocName(String replydocName) {
        this.replydocName = replydocName;
    }

    public String getHealthLog() {
        return healthLog;
    }

    public void setHealthLog(String healthLog) {
        this.healthLog = healthLog;
    }

    public String getNowHealth() {
        return nowHealth;
    }

    /**
     * A null or empty value gives the placeholder 暂无. Anything else is URL-decoded with the
     * platform default charset by the one-argument URLDecoder.decode, so "+" becomes a space and
     * "%21" becomes "!". A malformed percent escape makes decode throw IllegalArgumentException,
     * which is not caught here.
     */
    public String getNowHealth2() {
        return TextUtils.isEmpty(nowHealth) ? "暂无" : URLDecoder.decode(nowHealth);
    }

    public void setNowHealth(String nowHealth) {
        this.nowHealth = nowHealth;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getDsName() {
        return dsName;
    }

    /**
     * Removes every "..." in the name rather than only a trailing one. For example, "Clinic..."
     * becomes "Clinic". A null or empty name gives "".
     */
    public String getDsNameConvert() {
        if (TextUtils.isEmpty(dsName)) {
            return "";
        } else if (!TextUtils.isEmpty(dsName) && dsName.contains("...")) {
            return dsName.replace("...", "");
        } else {
            return dsName;
        }
    }

    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    public String getWomanId() {
        return womanId;
    }

    public void setWomanId(String womanId) {
        this.womanId = womanId;
    }

    public String getHisYunZhou() {
        return hisYunZhou;
    }

    /**
     * Applies the same comma-to-周+ rule as the other gestational-week getters. For example, "30,1"
     * becomes "30周+1", and null or empty gives "".
     */
    public String getHisYunZhouConvert() {
        if (TextUtils.isEmpty(hisYunZhou)) {
            return "";
        } else if (hisYunZhou.contains(",")) {
            return hisYunZhou.replace(",", "周+");
        } else {
            return hisYunZhou;
        }
    }

    public void setHisYunZhou(String hisYunZhou) {
        this.hisYunZhou = hisYunZhou;
    }

    public String getBeatZdCount() {
        return beatZdCount;
    }

    public void setBeatZdCount(String beatZdCount) {
        this.beatZdCount = beatZdCount;
    }

    public String getHeartRateAvg() {
        return heartRateAvg;
    }

    public void setHeartRateAvg(String heartRateAvg) {
        this.heartRateAvg = heartRateAvg;
    }

    public String getTocoWaveAvg() {
        return tocoWaveAvg;
    }

    public void setTocoWaveAvg(String tocoWaveAvg) {
        this.tocoWaveAvg = tocoWaveAvg;
    }

    public int getTsLong() {
        return tsLong;
    }

    public void setTsLong(int tsLong) {
        this.tsLong = tsLong;
    }

    /**
     * Status codes are 0 normal, 1 risk and 2 exception. Any other value makes all three checks
     * return false.
     */
    public boolean isNormal() {
        return dataStatus == 0;
    }

    public boolean isRisk() {
        return dataStatus == 1;
    }

    public boolean isException() {
        return dataStatus == 2;
    }
}

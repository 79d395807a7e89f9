/*
 * Holds one record-view response: an integer status code and a nested data object. The data object
 * combines a woman's profile (name, phones, age, parities, dates, gestational week, health log)
 * with one monitoring record (number, times, fetal heart data, status) and a doctor's reply. Every
 * member is a plain field with a getter and setter, so values are kept exactly as received.
 * Nothing is parsed, decoded, split or checked here, and any of them may be null.
 */
package com.ellazo.doctor.net.bean.response;

/**
 * Raw answer of the full record view for the old reply and record screens, read without
 * BaseCallBack.
 */
public class MonitorViewFullResponse {
    /**
     * Integer rather than int, so a missing code stays null; comparing it with an int literal
     * unboxes it and throws NullPointerException on null.
     */
    private Integer code;
    /**
     * Null when the response carries no data object, so every read through getData has to allow
     * for that case.
     */
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * age, fetusNum, dataNo, nowYunZhou, regYunZhou and healthLog must be present: the screens
     * call toString, replace or URLDecoder.decode on them without a check.
     */
    public static class DataDTO {
        private String name;
        /**
         * A boxed number like the other counts here: an absent value is null, not zero, and
         * unboxing it throws NullPointerException.
         */
        private Integer age;
        private String tel;
        private String contactTel;
        private Integer chanci;// 产次
        private Integer yunci;// 孕次
        private Integer fetusNum;// 胎数
        private String dueDate;// 预产期
        private String regDate;// 建档日期
        /**
         * Kept as one string, and a caller splits or reformats it, e.g. "12,3" for 12 weeks and 3
         * days.
         */
        private String regYunZhou;// 建档孕周 "weeks,days"
        private String nowYunZhou;// 当前孕周 "weeks,days"
        /**
         * Stored still encoded and decoding is left to the reader; a malformed escape makes
         * URLDecoder.decode throw IllegalArgumentException.
         */
        private String healthLog;// URL-encoded
        private Integer dataNo;
        /**
         * The record's times are plain strings, and nothing here parses them, so their format is
         * whatever the response sends.
         */
        private String startTime;
        private String endTime;
        private String totalTime;
        private String upTime;
        /**
         * Raw JSON text kept unparsed; reading it into values is left to whoever uses it.
         */
        private String txData;// 胎心数据 JSON
        /**
         * Boxed so that a record without a status reads as null; values other than the three
         * listed codes pass through unchanged.
         */
        private Integer dataStatus;// 0：正常 1：风险 2：异常
        /**
         * Stored as received, like healthLog; replyTime and replydocName beside it are plain
         * strings.
         */
        private String reply;// URL-encoded
        private String replyTime;
        private String replydocName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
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

        public Integer getChanci() {
            return chanci;
        }

        public void setChanci(Integer chanci) {
            this.chanci = chanci;
        }

        public Integer getYunci() {
            return yunci;
        }

        public void setYunci(Integer yunci) {
            this.yunci = yunci;
        }

        public Integer getFetusNum() {
            return fetusNum;
        }

        public void setFetusNum(Integer fetusNum) {
            this.fetusNum = fetusNum;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getRegYunZhou() {
            return regYunZhou;
        }

        public void setRegYunZhou(String regYunZhou) {
            this.regYunZhou = regYunZhou;
        }

        public String getNowYunZhou() {
            return nowYunZhou;
        }

        public void setNowYunZhou(String nowYunZhou) {
            this.nowYunZhou = nowYunZhou;
        }

        public String getHealthLog() {
            return healthLog;
        }

        public void setHealthLog(String healthLog) {
            this.healthLog = healthLog;
        }

        public Integer getDataNo() {
            return dataNo;
        }

        public void setDataNo(Integer dataNo) {
            this.dataNo = dataNo;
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

        public Integer getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(Integer dataStatus) {
            this.dataStatus = dataStatus;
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

        public String getReplydocName() {
            return replydocName;
        }

        public void setReplydocName(String replydocName) {
            this.replydocName = replydocName;
        }
    }
}

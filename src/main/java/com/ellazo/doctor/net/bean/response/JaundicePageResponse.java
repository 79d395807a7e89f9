/*
 * Plain beans for one page of jaundice records. The outer class holds the page total and the list,
 * and each ListBean holds one measurement as sent, plus a jaundiceDataBean slot for the parsed
 * reading. There is no logic beyond getters and setters, so whoever reads the page must decode
 * content and check for nulls.
 */
package com.ellazo.doctor.net.bean.response;

import java.util.List;

/**
 * One page of jaundice records.
 */
public class JaundicePageResponse {
    /**
     * A primitive, so a missing total reads as 0, the same as an empty page count.
     */
    private int total;
    /**
     * Can be null when no list is set; check it before iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One baby's measurement. content is the reading as a JaundiceDataBean JSON string, which
     * HealthViewModel parses into jaundiceDataBean.
     */
    public static class ListBean {
        private String hdId;// 黄疸数据id, the id of the detail request
        private String babyId;
        /**
         * Raw JSON text. Setting it does not update jaundiceDataBean, so the two can differ until
         * the content is parsed again.
         */
        private String content;
        private String userName;// 宝宝姓名
        private String postnatalTime;// 产后天数, shown as sent
        private String healthStatusDocName;
        private String womenName;
        /**
         * Kept as text, so any leading zeros in it are kept.
         */
        private String serialNo;
        private String createTime;
        /**
         * Primitive ints: a missing doStatus reads as 0 and so looks unreplied, and a missing
         * healthStatus reads as 0 and so looks normal.
         */
        private int doStatus;// 0未回复 1已回复
        private int healthStatus;// 0正常 1风险 2异常
        /**
         * Reply doctor and time are kept as sent strings, with no check that they match doStatus.
         */
        private String replydocName;
        private String replyTime;

        /**
         * Not filled from content automatically. It stays null until setJaundiceDataBean is
         * called, so list rows must check it.
         */
        private JaundiceDataBean jaundiceDataBean;

        public String getHdId() {
            return hdId;
        }

        public void setHdId(String hdId) {
            this.hdId = hdId;
        }

        public String getBabyId() {
            return babyId;
        }

        public void setBabyId(String babyId) {
            this.babyId = babyId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPostnatalTime() {
            return postnatalTime;
        }

        public void setPostnatalTime(String postnatalTime) {
            this.postnatalTime = postnatalTime;
        }

        public String getHealthStatusDocName() {
            return healthStatusDocName;
        }

        public void setHealthStatusDocName(String healthStatusDocName) {
            this.healthStatusDocName = healthStatusDocName;
        }

        public String getWomenName() {
            return womenName;
        }

        public void setWomenName(String womenName) {
            this.womenName = womenName;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getDoStatus() {
            return doStatus;
        }

        public void setDoStatus(int doStatus) {
            this.doStatus = doStatus;
        }

        public int getHealthStatus() {
            return healthStatus;
        }

        public void setHealthStatus(int healthStatus) {
            this.healthStatus = healthStatus;
        }

        public String getReplydocName() {
            return replydocName;
        }

        public void setReplydocName(String replydocName) {
            this.replydocName = replydocName;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public JaundiceDataBean getJaundiceDataBean() {
            return jaundiceDataBean;
        }

        public void setJaundiceDataBean(JaundiceDataBean jaundiceDataBean) {
            this.jaundiceDataBean = jaundiceDataBean;
        }
    }
}

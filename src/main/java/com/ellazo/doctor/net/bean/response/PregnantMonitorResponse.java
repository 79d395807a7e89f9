/*
 * Holds one pregnant woman's monitoring history as a page. It combines a WomenUserResponse summary
 * (serial number, name, and total, replied and waiting counts) with a list of ListResponse rows
 * and the page fields total, pageNum and current. No field here carries @JSONField. Every getter
 * returns the stored value unchanged except the two display helpers in the row type,
 * getDataNoString and getHisYunZhouConvert.
 */
package com.ellazo.doctor.net.bean.response;

import android.text.TextUtils;

import java.util.List;

public class PregnantMonitorResponse extends BaseResponse<PregnantMonitorResponse> {
    private WomenUserResponse womenUser;
    private List<ListResponse> list;
    private Integer total;
    private Integer pageNum;
    private Integer current;

    public WomenUserResponse getWomenUser() {
        return womenUser;
    }

    public void setWomenUser(WomenUserResponse womenUser) {
        this.womenUser = womenUser;
    }

    /**
     * Returns null when total is absent. Unlike PageDoctListResponse.getTotal, it does not
     * substitute 0, so callers must check before unboxing.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public List<ListResponse> getList() {
        return list;
    }

    public void setList(List<ListResponse> list) {
        this.list = list;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * A separate row type from PageDoctListResponse.ListResponse: dataNo is an Integer here, and
     * the row is not Parcelable.
     */
    public static class ListResponse {
        /**
         * 唯一Id
         */
        private String id;
        /**
         * 监测编号
         */
        private Integer dataNo;
        /**
         * dataStatusName sits beside the numeric code. No getter here derives one from the other.
         */
        private Integer dataStatus;
        private String dataStatusName;
        private Integer doStatus; //审核状态
        private String dsName;
        private String hisYunZhou;
        private String totalTime; //时长
        private String upTime; //时间
        private String upTimeYear; //时间
        private String upTimeHour; //时间

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getDataNo() {
            return dataNo;
        }

        /**
         * Formats dataNo for display. A null value gives "" and 1024 gives "1024".
         */
        public String getDataNoString(){
            return dataNo == null ? "" : String.valueOf(dataNo);
        }

        public void setDataNo(Integer dataNo) {
            this.dataNo = dataNo;
        }

        public Integer getDoStatus() {
            return doStatus;
        }

        public void setDoStatus(Integer doStatus) {
            this.doStatus = doStatus;
        }

        public Integer getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(Integer dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getDataStatusName() {
            return dataStatusName;
        }

        public void setDataStatusName(String dataStatusName) {
            this.dataStatusName = dataStatusName;
        }

        public String getDsName() {
            return dsName;
        }

        public void setDsName(String dsName) {
            this.dsName = dsName;
        }

        public String getHisYunZhou() {
            return hisYunZhou;
        }

        /**
         * A null or empty value shows the placeholder "---". Otherwise the value is returned
         * exactly as stored, with no comma-to-周+ rewriting, so "32,5" stays "32,5".
         */
        public String getHisYunZhouConvert() {
            if (TextUtils.isEmpty(hisYunZhou)) {
                return "---";
            } else {
                return hisYunZhou;
            }
        }

        public void setHisYunZhou(String hisYunZhou) {
            this.hisYunZhou = hisYunZhou;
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

        public String getUpTimeYear() {
            return upTimeYear;
        }

        public void setUpTimeYear(String upTimeYear) {
            this.upTimeYear = upTimeYear;
        }

        public String getUpTimeHour() {
            return upTimeHour;
        }

        public void setUpTimeHour(String upTimeHour) {
            this.upTimeHour = upTimeHour;
        }
    }


    /**
     * Counts are primitive ints, so any count that is never set reads as 0.
     */
    public static class WomenUserResponse {
        private String serialNo;
        private String womenName;
        private int totalCount;
        private int replyCount;
        private int waitCount;

        public int getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public String getWomenName() {
            return womenName;
        }

        public void setWomenName(String womenName) {
            this.womenName = womenName;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getWaitCount() {
            return waitCount;
        }

        public void setWaitCount(int waitCount) {
            this.waitCount = waitCount;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }
    }
}

package com.ellazo.doctor.net.bean.response;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.List;

/**
 * One page of a woman's past and intervention records, with the pictures attached to each.
 */
public class HisRecordResponse {
    /**
     * Integer, because callers treat a missing total as "no data".
     */
    private Integer total;
    private List<ListDTO> list;

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO {
        private String hisYunZhou;// 就诊孕周 "weeks,days"
        private String createTime;
        private String healthLog;// 健康记录, URL-encoded
        private String fetalLog;// 胎儿记录, URL-encoded
        private String picUrl;// 图片 objectId, comma-separated
        /**
         * Download URLs built by the view models from picUrl; the server never sends it.
         */
        private List<String> picUrlList;

        /**
         * "weeks,days" is shown with the week marker, e.g. "12,3" becomes "12周+3". A value
         * without a comma is returned unchanged, and null or empty gives "".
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Null or empty gives "暂无"; anything else is URL-decoded, as the app encodes what it
         * sends. A malformed percent escape makes URLDecoder throw IllegalArgumentException.
         */
        public String getHealthLog2() {
            return TextUtils.isEmpty(healthLog) ? "暂无" : URLDecoder.decode(healthLog);
        }

        public void setHealthLog(String healthLog) {
            this.healthLog = healthLog;
        }

        /**
         * Same rule as getHealthLog2, applied to fetalLog.
         */
        public String getFetalLog2() {
            return TextUtils.isEmpty(fetalLog) ? "暂无" : URLDecoder.decode(fetalLog);
        }

        public void setFetalLog(String fetalLog) {
            this.fetalLog = fetalLog;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public List<String> getPicUrlList() {
            return picUrlList;
        }

        public void setPicUrlList(List<String> picUrlList) {
            this.picUrlList = picUrlList;
        }
    }
}

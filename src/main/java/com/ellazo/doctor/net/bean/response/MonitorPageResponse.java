/*
 * Plain beans for the raw record-page answer: the outer code and data, a DataDTO with paging
 * numbers and the row list, and a ListDTO per record. Every numeric field is a boxed Integer, so
 * absent values come through as null rather than 0, and readers must check them before unboxing.
 * No field is checked or converted here.
 */
package com.ellazo.doctor.net.bean.response;

import java.util.List;

/**
 * Raw answer of the record page for the old report screens, read without BaseCallBack.
 */
public class MonitorPageResponse {
    /**
     * Comparing this Integer with == against an int unboxes it and throws NullPointerException
     * when it is null.
     */
    private Integer code;
    /**
     * Null when not set; check it before reading the page.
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

    public static class DataDTO {
        private Integer current;
        private Integer pageNum;// 总页数
        /**
         * May be null or empty; nothing here makes it match the page numbers.
         */
        private List<ListDTO> list;

        public Integer getCurrent() {
            return current;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public Integer getPageNum() {
            return pageNum;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * nowYunZhou must be present: the adapters call replace on it without a check.
         */
        public static class ListDTO {
            private String id;
            /**
             * An Integer here but a String in HistoryRecordResponse.ListDTO, so the two numbers
             * can't be compared without conversion.
             */
            private Integer dataNo;// 监测编号
            private String name;
            private String serialNo;
            /**
             * Same form as hisYunZhou in HisRecordResponse, where "12,3" is shown as "12周+3".
             */
            private String nowYunZhou;// "weeks,days"
            private String startTime;
            /**
             * Kept as sent text; nothing here parses it into a duration.
             */
            private String totalTime;
            /**
             * Null when absent, which differs from 0 (normal). A switch on it unboxes the value
             * and throws NullPointerException for null.
             */
            private Integer dataStatus;// 0：正常 1：风险 2：异常
            /**
             * Reply fields are plain strings with no tie to dataStatus.
             */
            private String replydocName;
            private String replyTime;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Integer getDataNo() {
                return dataNo;
            }

            public void setDataNo(Integer dataNo) {
                this.dataNo = dataNo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSerialNo() {
                return serialNo;
            }

            public void setSerialNo(String serialNo) {
                this.serialNo = serialNo;
            }

            public String getNowYunZhou() {
                return nowYunZhou;
            }

            public void setNowYunZhou(String nowYunZhou) {
                this.nowYunZhou = nowYunZhou;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getTotalTime() {
                return totalTime;
            }

            public void setTotalTime(String totalTime) {
                this.totalTime = totalTime;
            }

            public Integer getDataStatus() {
                return dataStatus;
            }

            public void setDataStatus(Integer dataStatus) {
                this.dataStatus = dataStatus;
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
        }
    }
}

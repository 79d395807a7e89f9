package com.ellazo.doctor.net.bean.response;

import java.util.List;

/**
 * One page of a woman's monitor records, shown in the history dialog of the chart screen.
 */
public class HistoryRecordResponse extends BaseResponse<HistoryRecordResponse> {
    private List<ListDTO> list;
    private int total;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ListDTO {
        private String id;
        private String dataNo;// 监测编号
        private String upTime;
        private String dsName;// 数据状态名称
        private Integer dataStatus;// 0：正常 1：风险 2：异常 3：重复孕妇
        private Integer doStatus;// 0等待回复，1已回复
        /**
         * Highlights the row in the history dialog. The server never sends it and nothing in the
         * app sets it, so it stays false.
         */
        private boolean clickSelect;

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

        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        public String getDsName() {
            return dsName;
        }

        public void setDsName(String dsName) {
            this.dsName = dsName;
        }

        public Integer getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(Integer dataStatus) {
            this.dataStatus = dataStatus;
        }

        public Integer getDoStatus() {
            return doStatus;
        }

        public void setDoStatus(Integer doStatus) {
            this.doStatus = doStatus;
        }

        public boolean isClickSelect() {
            return clickSelect;
        }
    }
}

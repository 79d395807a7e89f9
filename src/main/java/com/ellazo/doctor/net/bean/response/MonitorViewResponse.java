package com.ellazo.doctor.net.bean.response;

/**
 * Raw answer of the record view for the old chart screen, read without BaseCallBack.
 */
public class MonitorViewResponse {
    private Integer code;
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
     * nowYunZhou must be present: the screen calls replace on it without a check.
     */
    public static class DataDTO {
        private String age;
        private String nowYunZhou;// "weeks,days"
        private String upTime;
        private String txData;// 胎心数据 JSON

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getNowYunZhou() {
            return nowYunZhou;
        }

        public void setNowYunZhou(String nowYunZhou) {
            this.nowYunZhou = nowYunZhou;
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
    }
}

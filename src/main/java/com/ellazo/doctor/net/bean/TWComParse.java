package com.ellazo.doctor.net.bean;

import java.io.Serializable;

/**
 * Thermometer reading. The server sends it as the JSON content of a health record with
 * healthType 4, which the view models parse into a ReadInfo.
 */
public class TWComParse {

    public static class ReadInfo implements Serializable {
        private float temVal;// 体温 ℃
        private String msg;// 测量部位或说明, shown as the reading's label

        public float getTemVal() {
            return temVal;
        }

        public void setTemVal(float temVal) {
            this.temVal = temVal;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}

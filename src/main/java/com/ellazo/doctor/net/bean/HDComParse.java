/*
 * Plain data holder for a jaundice meter reading. The nested ReadInfo has one getter and setter
 * per field and does no checking, rounding or unit conversion of its own.
 */
package com.ellazo.doctor.net.bean;

import java.io.Serializable;

/**
 * Jaundice meter reading. JaundiceDataBean.genByData copies a ReadInfo field by field.
 */
public class HDComParse {

    /**
     * Bilirubin at three sites and their average, in mg/dL (float) and µmol/L (whole numbers).
     */
    public static class ReadInfo implements Serializable {
        /**
         * A primitive, so an absent code reads as 0, the same as a code of 0 that was sent.
         */
        private int code;// 状态 返回码
        private String devTime;// 设备时间

        private float head_mgdl;// 额头
        private float face_mgdl;// 面部
        private float chest_mgdl;// 胸部
        /**
         * Stored as given, not computed from the three sites, so nothing keeps it in step with
         * them when a site value is changed.
         */
        private float avg_mgdl;// 平均

        /**
         * Whole numbers only. When a caller derives these from the mg/dL values (1 mg/dL is about
         * 17.1 µmol/L), 10.5 mg/dL gives about 179.6 and must be rounded or cut to 180 or 179
         * before it is set.
         */
        private int head_umoll;
        private int face_umoll;
        private int chest_umoll;
        private int avg_umoll;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getDevTime() {
            return devTime;
        }

        public void setDevTime(String devTime) {
            this.devTime = devTime;
        }

        public float getHead_mgdl() {
            return head_mgdl;
        }

        public void setHead_mgdl(float head_mgdl) {
            this.head_mgdl = head_mgdl;
        }

        public float getFace_mgdl() {
            return face_mgdl;
        }

        public void setFace_mgdl(float face_mgdl) {
            this.face_mgdl = face_mgdl;
        }

        public float getChest_mgdl() {
            return chest_mgdl;
        }

        public void setChest_mgdl(float chest_mgdl) {
            this.chest_mgdl = chest_mgdl;
        }

        public float getAvg_mgdl() {
            return avg_mgdl;
        }

        public void setAvg_mgdl(float avg_mgdl) {
            this.avg_mgdl = avg_mgdl;
        }

        public int getHead_umoll() {
            return head_umoll;
        }

        public void setHead_umoll(int head_umoll) {
            this.head_umoll = head_umoll;
        }

        public int getFace_umoll() {
            return face_umoll;
        }

        public void setFace_umoll(int face_umoll) {
            this.face_umoll = face_umoll;
        }

        public int getChest_umoll() {
            return chest_umoll;
        }

        public void setChest_umoll(int chest_umoll) {
            this.chest_umoll = chest_umoll;
        }

        public int getAvg_umoll() {
            return avg_umoll;
        }

        public void setAvg_umoll(int avg_umoll) {
            this.avg_umoll = avg_umoll;
        }
    }
}

/*
 * Parses a frame that starts with 0x81 and is at least four bytes long into pulse rate, SpO2 and a
 * PI value kept as text in tenths. A null, short, wrongly headed or failing frame returns null.
 */
package com.ellazo.doctor.net.bean;

import com.dlc.lib.common.utils.ByteUtil;

import java.io.Serializable;

public class XueyangComParse {

    static byte cmd_head = (byte) 0x81;

    public static ReadInfo parse(byte[] data) {
        if (data == null || data.length < 4) {
            return null;
        }

        try {
            if (data[0] != cmd_head) {
                return null;
            }

            ReadInfo mReadInfo = new ReadInfo();

            // bpm  0xFF和0x7F为无效值
            if (data[1] != (byte) 0xFF) {
                // When byte 1 or byte 2 holds its marker value, that field keeps its default 0, so
                // 0 also means "no valid value".
                mReadInfo.setBpm(ByteUtil.byteToInt(data[1]));
            }

            // spO2
            if (data[2] != (byte) 0x7F) {
                mReadInfo.setSpO2(ByteUtil.byteToInt(data[2]));
            }

            // pi
            mReadInfo.setPi(String.valueOf(ByteUtil.byteToInt(data[3])));

            return mReadInfo;
        } catch (Exception e) {
        }

        return null;
    }

    public static class ReadInfo implements Serializable {
        private int bpm = 0;//脉率
        private int spO2 = 0;//血氧饱和度
        private String pi = "";//pi值，真实值需要除10
        private String piShow;

        public int getBpm() {
            return bpm;
        }

        public void setBpm(int bpm) {
            this.bpm = bpm;
        }

        public int getSpO2() {
            return spO2;
        }

        public void setSpO2(int spO2) {
            this.spO2 = spO2;
        }

        public String getPi() {
            return pi;
        }

        public void setPi(String pi) {
            this.pi = pi;
        }

        public String getPiShow() {
            // Parses pi on every call and caches the result in piShow; for example, pi "15" gives
            // "1.5". With the default empty pi, Float.parseFloat throws NumberFormatException.
            return piShow = Float.toString(Float.parseFloat(pi) / 10f);
        }

        public void setPiShow(String piShow) {
            this.piShow = piShow;
        }

        @Override
        public String toString() {
            // piShow shows a value here only after getPiShow has run; before that it prints null.
            return "ReadInfo{" +
                    "bpm=" + bpm +
                    ", spO2='" + spO2 + '\'' +
                    ", pi='" + pi + '\'' +
                    ", piShow='" + piShow + '\'' +
                    '}';
        }
    }


}

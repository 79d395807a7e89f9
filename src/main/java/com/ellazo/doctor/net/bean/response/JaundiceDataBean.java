/*
 * Holds one jaundice reading: head, face, chest and average values, each in a float _mgdl field
 * and an int _umoll field, plus a code and a device time. genByData builds the bean from an
 * HDComParse.ReadInfo by copying each value across, changing only the time string. dataCompare is
 * the one field it never sets.
 */
package com.ellazo.doctor.net.bean.response;

import android.text.TextUtils;

import com.ellazo.doctor.net.bean.HDComParse;

public class JaundiceDataBean {

    private float head_mgdl;
    private float face_mgdl;
    private float chest_mgdl;
    private float avg_mgdl;
    private int head_umoll;
    private int face_umoll;
    private int chest_umoll;
    private int avg_umoll;
    /**
     * Copied unchanged from the source reading; this class gives the code no meaning of its own.
     */
    private int code;
    private String devTime;
    /**
     * genByData never sets this field, so a bean built there holds 0 until setDataCompare is
     * called.
     */
    private int dataCompare;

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

    public int getDataCompare() {
        return dataCompare;
    }

    public void setDataCompare(int dataCompare) {
        this.dataCompare = dataCompare;
    }


    /**
     * Never returns null: a null input gives a bean with every number 0 and devTime null.
     */
    public static JaundiceDataBean genByData(HDComParse.ReadInfo readInfo) {
        JaundiceDataBean mJaundiceDataBean = new JaundiceDataBean();
        if (readInfo == null) {
            return mJaundiceDataBean;
        }

        mJaundiceDataBean.setCode(readInfo.getCode());
        String time = readInfo.getDevTime();
        // A 17-character time gets "20" in front, making 19 characters; null, empty or any other
        // length is stored unchanged.
        if (!TextUtils.isEmpty(time) && time.length() == 17) {
            time = "20" + time;
        }
        mJaundiceDataBean.setDevTime(time);

        mJaundiceDataBean.setHead_mgdl(readInfo.getHead_mgdl());
        mJaundiceDataBean.setFace_mgdl(readInfo.getFace_mgdl());
        mJaundiceDataBean.setChest_mgdl(readInfo.getChest_mgdl());

        mJaundiceDataBean.setHead_umoll(readInfo.getHead_umoll());
        mJaundiceDataBean.setFace_umoll(readInfo.getFace_umoll());
        mJaundiceDataBean.setChest_umoll(readInfo.getChest_umoll());

        // The averages are copied from the source reading, not computed here from the head, face
        // and chest values.
        mJaundiceDataBean.setAvg_mgdl(readInfo.getAvg_mgdl());
        mJaundiceDataBean.setAvg_umoll(readInfo.getAvg_umoll());

        return mJaundiceDataBean;
    }

}

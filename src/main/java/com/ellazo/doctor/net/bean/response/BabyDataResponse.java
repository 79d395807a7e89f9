/*
 * Holds a baby profile from the server and adds display getters. Sex and delivery way become
 * Chinese labels, and an empty blood type shows as "---". The plain getters and setters store and
 * return values unchanged; only the ...Value and ...Empty methods derive text.
 */
package com.ellazo.doctor.net.bean.response;

import android.text.TextUtils;

import java.util.List;

public class BabyDataResponse {
    private String id;
    private String userId;
    private String name;
    private int sex;
    private String birthday;
    /**
     * weight is kept as a String and height as an int; nothing in this class converts, checks or
     * relates the two.
     */
    private String weight;
    private int height;
    private int chanci;
    private int way;
    private String yunzhou;
    private String hdType;
    private String createTime;
    private String updateTime;
    private String babyBlood;//宝宝血型
    private String fatherBlood;//父亲血型
    private String motherBlood;//母亲血型
    /**
     * days is stored as received; nothing here derives it from birthday or postnatalTime.
     */
    private int days;//天数
    private String postnatalTime;
    /**
     * hdTypeList is stored apart from the single hdType string; neither setter updates the other.
     */
    private List<String> hdTypeList;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Only 0 maps to 男; every other value, including unexpected codes, shows 女.
     */
    public String getSexValue() {
        if (sex == 0) {
            return "男";
        } else {
            return "女";
        }
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getChanci() {
        return chanci;
    }

    public void setChanci(int chanci) {
        this.chanci = chanci;
    }

    public int getWay() {
        return way;
    }

    public void setWay(int way) {
        this.way = way;
    }

    /**
     * Only 0 maps to 顺产; any other value, including unexpected codes, shows 剖腹产.
     */
    public String getWayValue() {
        if (way == 0) {
            return "顺产";
        } else {
            return "剖腹产";
        }
    }

    public String getYunzhou() {
        return yunzhou;
    }

    public void setYunzhou(String yunzhou) {
        this.yunzhou = yunzhou;
    }

    public String getHdType() {
        return hdType;
    }

    public void setHdType(String hdType) {
        this.hdType = hdType;
    }

    public List<String> getHdTypeList() {
        return hdTypeList;
    }

    public void setHdTypeList(List<String> hdTypeList) {
        this.hdTypeList = hdTypeList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getBabyBlood() {
        return babyBlood;
    }

    public void setBabyBlood(String babyBlood) {
        this.babyBlood = babyBlood;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show as "---", while getBabyBlood still
     * returns the raw null or empty value.
     */
    public String getBabyBloodEmpty() {
        if (TextUtils.isEmpty(babyBlood)) {
            return "---";
        }
        return babyBlood;
    }

    public String getFatherBlood() {
        return fatherBlood;
    }

    public void setFatherBlood(String fatherBlood) {
        this.fatherBlood = fatherBlood;
    }

    /**
     * Same null-or-empty fallback as getBabyBloodEmpty, applied to the father's value.
     */
    public String getFatherBloodEmpty() {
        if (TextUtils.isEmpty(fatherBlood)) {
            return "---";
        }
        return fatherBlood;
    }

    public String getMotherBlood() {
        return motherBlood;
    }

    public void setMotherBlood(String motherBlood) {
        this.motherBlood = motherBlood;
    }

    /**
     * Same null-or-empty fallback as getBabyBloodEmpty, applied to the mother's value.
     */
    public String getMotherBloodEmpty() {
        if (TextUtils.isEmpty(motherBlood)) {
            return "---";
        }
        return motherBlood;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public String getPostnatalTime() {
        return postnatalTime;
    }

    public void setPostnatalTime(String postnatalTime) {
        this.postnatalTime = postnatalTime;
    }
}

/*
 * Holds a doctor's profile in five string fields (id, name, hospital, phone and doctor number) on
 * top of what BaseResponse, typed with this class, provides. Each field has only a getter and
 * setter with no checks or conversion, so any of them is null when the response omits it.
 */
package com.ellazo.doctor.net.bean.response;

/**
 * 医生信息. Also stored as JSON in preferences by BaseSingleUser; id is sent as replydocId with
 * replies.
 */
public class UserInfoResponse extends BaseResponse<UserInfoResponse> {
    private String id;
    private String name;
    private String hisName;// 所属医院
    private String tel;
    private String doctNo;// 医生编号

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHisName() {
        return hisName;
    }

    public void setHisName(String hisName) {
        this.hisName = hisName;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getDoctNo() {
        return doctNo;
    }

    public void setDoctNo(String doctNo) {
        this.doctNo = doctNo;
    }
}

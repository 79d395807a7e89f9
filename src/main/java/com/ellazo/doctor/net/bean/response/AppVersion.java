package com.ellazo.doctor.net.bean.response;

/**
 * Latest published version. An update is offered when versionCode is above the app's own;
 * isMust 1 forces it. id is the version id sent back with the download log.
 */
public class AppVersion extends BaseResponse<AppVersion> {
    private String id;
    private Integer versionCode;
    private String versionName;
    private Integer isMust;
    private String remark;// 更新说明
    private String downUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Integer getIsMust() {
        return isMust;
    }

    public void setIsMust(Integer isMust) {
        this.isMust = isMust;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }
}

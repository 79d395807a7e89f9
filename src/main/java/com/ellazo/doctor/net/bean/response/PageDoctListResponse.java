/*
 * Models one page of monitoring records from a list request: the page fields total, pageNum and
 * current, plus a list of ListResponse rows. Each row is bound to JSON through @JSONField names
 * and is also Parcelable, so a single row can be passed between Android components. writeToParcel,
 * the Parcel constructor and readFromParcel all handle the same fields in one fixed order, and
 * CREATOR rebuilds rows through that constructor. getTotal substitutes 0 for a missing total,
 * while pageNum, current and list are returned exactly as stored, nulls included.
 */
package com.ellazo.doctor.net.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class PageDoctListResponse extends BaseResponse<PageDoctListResponse> {

    /**
     * Null when the response carries no list. No empty-list default is applied here.
     */
    @JSONField(name = "list")
    private List<ListResponse> list;
    @JSONField(name = "total")
    private Integer total;
    @JSONField(name = "pageNum")
    private Integer pageNum;
    @JSONField(name = "current")
    private Integer current;

    public List<ListResponse> getList() {
        return list;
    }

    public void setList(List<ListResponse> list) {
        this.list = list;
    }

    /**
     * A missing total is reported as 0, so callers can unbox the result without a null check. For
     * example, null gives 0 and 57 gives 57.
     */
    public Integer getTotal() {
        return total == null ? 0 : total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }


    /**
     * One record row of the page. Its parcel layout is positional: every field is written and read
     * back in the same sequence. Any field added here must be added at the same position in
     * writeToParcel, the Parcel constructor and readFromParcel, or every later field will be read
     * into the wrong slot.
     */
    public static class ListResponse implements Parcelable {
        // 唯一Id
        @JSONField(name = "id")
        private String id;
        //档案编号
        @JSONField(name = "dataNo")
        private String dataNo;
        //蓝牙MAC
        @JSONField(name = "devMac")
        private String devMac;
        //终端编号
        @JSONField(name = "serialNo")
        private String serialNo;
        //名字
        @JSONField(name = "name")
        private String name;

        //数据状态 0：正常：1：风险 2：异常 3：重复孕妇
        @JSONField(name = "dataStatus")
        private Integer dataStatus;

        //审核状态
        @JSONField(name = "doStatus")
        private Integer doStatus;
        //开始时间
        @JSONField(name = "startTime")
        private String startTime;
        //结束时间
        @JSONField(name = "endTime")
        private String endTime;
        //总时长
        @JSONField(name = "totalTime")
        private String totalTime;
        //测量时间
        @JSONField(name = "upTime")
        private String upTime;
        //数据
        @JSONField(name = "txData")
        private String txData;
        // 建档孕周
        @JSONField(name = "regYunZhou")
        private String regYunZhou;
        //最近孕周
        @JSONField(name = "nowYunZhou")
        private String nowYunZhou;

        //回复时间
        @JSONField(name = "replyTime")
        private String replyTime;

        //进展
        @JSONField(name = "reply")
        private String reply;

        //回复
        @JSONField(name = "replay")
        private String replay;
        //回复人类型
        @JSONField(name = "dcType")
        private Integer dcType;
        /**
         * doctorName, replydocId, replydocName and regDate are parceled after dcType, in the order
         * they are declared here.
         */
        @JSONField(name = "doctorName")
        private String doctorName;

        /**
         * Boxed Long, so it is parceled with writeValue and readValue; that keeps a null id intact
         * across the round trip.
         */
        @JSONField(name = "replydocId")
        private Long replydocId;
        @JSONField(name = "replydocName")
        private String replydocName;
        @JSONField(name = "regDate")
        private String regDate;

        //数据上传机构
        private String dsName;

        private String hisYunZhou; //既往产史孕周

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

        public String getDevMac() {
            return devMac;
        }

        public void setDevMac(String devMac) {
            this.devMac = devMac;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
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

        public String getRegYunZhou() {
            return regYunZhou;
        }

        public void setRegYunZhou(String regYunZhou) {
            this.regYunZhou = regYunZhou;
        }

        public String getNowYunZhou() {
            return nowYunZhou;
        }

        public void setNowYunZhou(String nowYunZhou) {
            this.nowYunZhou = nowYunZhou;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public String getReply() {
            return reply;
        }

        public void setReply(String reply) {
            this.reply = reply;
        }

        public String getReplay() {
            return replay;
        }

        public void setReplay(String replay) {
            this.replay = replay;
        }

        public Integer getDcType() {
            return dcType;
        }

        public void setDcType(Integer dcType) {
            this.dcType = dcType;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public Long getReplydocId() {
            return replydocId;
        }

        public void setReplydocId(Long replydocId) {
            this.replydocId = replydocId;
        }

        public String getReplydocName() {
            return replydocName;
        }

        public void setReplydocName(String replydocName) {
            this.replydocName = replydocName;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getDsName() {
            return dsName;
        }

        public void setDsName(String dsName) {
            this.dsName = dsName;
        }

        /**
         * Compares the boxed Integer by unboxing it, so dataStatus must be non-null before
         * isNormal, isRisk, isException or isRepeat is called.
         */
        public boolean isNormal() {
            return dataStatus == 0;
        }

        public boolean isRisk() {
            return dataStatus == 1;
        }

        public boolean isException() {
            return dataStatus == 2;
        }

        /**
         * Code 3 marks a duplicate record. This is the one status this row type checks beyond the
         * three that MonitorFullDataResponse checks.
         */
        public boolean isRepeat() {
            return dataStatus == 3;
        }

        public String getHisYunZhou() {
            return hisYunZhou;
        }

        /**
         * Replaces every comma with 周+. For example, "34,2" becomes "34周+2". A value with no comma
         * is returned unchanged, and null or empty gives "".
         */
        public String getHisYunZhouConvert() {
            if (TextUtils.isEmpty(hisYunZhou)) {
                return "";
            } else if (hisYunZhou.contains(",")) {
                return hisYunZhou.replace(",", "周+");
            } else {
                return hisYunZhou;
            }
        }

        public void setHisYunZhou(String hisYunZhou) {
            this.hisYunZhou = hisYunZhou;
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument constructor. This
         * explicit one keeps a no-argument way to create an empty row before its setters are
         * called.
         */
        public ListResponse() {
        }

        /**
         * Reads the fields back in exactly the order writeToParcel wrote them. Strings use
         * readString; the boxed Integer and Long fields use readValue, so nulls written by
         * writeValue come back as null.
         */
        protected ListResponse(Parcel in) {
            this.id = in.readString();
            this.dataNo = in.readString();
            this.devMac = in.readString();
            this.serialNo = in.readString();
            this.name = in.readString();
            this.dataStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.doStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.totalTime = in.readString();
            this.upTime = in.readString();
            this.txData = in.readString();
            this.regYunZhou = in.readString();
            this.nowYunZhou = in.readString();
            this.replyTime = in.readString();
            this.reply = in.readString();
            this.replay = in.readString();
            this.dcType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.doctorName = in.readString();
            this.replydocId = (Long) in.readValue(Long.class.getClassLoader());
            this.replydocName = in.readString();
            this.regDate = in.readString();
            this.dsName = in.readString();
            this.hisYunZhou = in.readString();
        }

        /**
         * The order of these writes defines the parcel layout that the constructor and
         * readFromParcel depend on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.dataNo);
            dest.writeString(this.devMac);
            dest.writeString(this.serialNo);
            dest.writeString(this.name);
            // writeValue is used for the boxed Integer fields because writeInt would need unboxing
            // and fails on a null status.
            dest.writeValue(this.dataStatus);
            dest.writeValue(this.doStatus);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.totalTime);
            dest.writeString(this.upTime);
            dest.writeString(this.txData);
            dest.writeString(this.regYunZhou);
            dest.writeString(this.nowYunZhou);
            dest.writeString(this.replyTime);
            dest.writeString(this.reply);
            dest.writeString(this.replay);
            dest.writeValue(this.dcType);
            dest.writeString(this.doctorName);
            dest.writeValue(this.replydocId);
            dest.writeString(this.replydocName);
            dest.writeString(this.regDate);
            dest.writeString(this.dsName);
            dest.writeString(this.hisYunZhou);
        }

        /**
         * Repeats the constructor's reads to refill an existing instance, overwriting every field.
         * It must follow the same order as writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readString();
            this.dataNo = source.readString();
            this.devMac = source.readString();
            this.serialNo = source.readString();
            this.name = source.readString();
            this.dataStatus = (Integer) source.readValue(Integer.class.getClassLoader());
            this.doStatus = (Integer) source.readValue(Integer.class.getClassLoader());
            this.startTime = source.readString();
            this.endTime = source.readString();
            this.totalTime = source.readString();
            this.upTime = source.readString();
            this.txData = source.readString();
            this.regYunZhou = source.readString();
            this.nowYunZhou = source.readString();
            this.replyTime = source.readString();
            this.reply = source.readString();
            this.replay = source.readString();
            this.dcType = (Integer) source.readValue(Integer.class.getClassLoader());
            this.doctorName = source.readString();
            this.replydocId = (Long) source.readValue(Long.class.getClassLoader());
            this.replydocName = source.readString();
            this.regDate = source.readString();
            this.dsName = source.readString();
            this.hisYunZhou = source.readString();
        }

        /**
         * Returns 0 because the row holds only strings and boxed numbers, with no file descriptors
         * among its contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this public static final field named CREATOR to rebuild rows from a
         * Parcel. Each row is created through the Parcel constructor.
         */
        public static final Creator<ListResponse> CREATOR = new Creator<ListResponse>() {
            @Override
            public ListResponse createFromParcel(Parcel source) {
                return new ListResponse(source);
            }

            // Gives the framework a typed array with every slot null, which it then fills with
            // rows.
            @Override
            public ListResponse[] newArray(int size) {
                return new ListResponse[size];
            }
        };
    }
}

package com.ellazo.doctor.net.bean.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

/**
 * One page of the doctor's pregnant women. A row is handed to PregnantPageActivity as a Parcelable.
 */
public class PregnantResponse extends BaseResponse<PregnantResponse> {
    private List<ListResponse> list;
    private int total;

    public List<ListResponse> getList() {
        return list;
    }

    public void setList(List<ListResponse> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One woman with the status of her latest record and her record counts. The Parcel
     * constructor reads the fields in the order writeToParcel writes them.
     */
    public static class ListResponse implements Parcelable {
        private String womanId;
        private String name;
        private String serialNo;// 终端编号
        private String nowYunZhou;// 当前孕周 "weeks,days"
        // 最近数据状态 0：正常 1：风险 2：异常 3：重复孕妇; absent when she has no judged record
        private Integer dataStatus;
        private String dataStatusName;
        private int totalCount;
        private int replyCount;
        private int waitCount;

        public ListResponse() {
        }

        public String getWomanId() {
            return womanId;
        }

        public void setWomanId(String womanId) {
            this.womanId = womanId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public void setSerialNo(String serialNo) {
            this.serialNo = serialNo;
        }

        public String getNowYunZhou() {
            return nowYunZhou;
        }

        /**
         * "weeks,days" is shown with the week marker, e.g. "32,4" becomes "32周+4". A value
         * without a comma is returned unchanged, and null or empty gives "".
         */
        public String getNowYunZhouConvert() {
            if (TextUtils.isEmpty(nowYunZhou)) {
                return "";
            } else if (nowYunZhou.contains(",")) {
                return nowYunZhou.replace(",", "周+");
            } else {
                return nowYunZhou;
            }
        }

        public void setNowYunZhou(String nowYunZhou) {
            this.nowYunZhou = nowYunZhou;
        }

        public void setDataStatus(Integer dataStatus) {
            this.dataStatus = dataStatus;
        }

        public String getDataStatusName() {
            return dataStatusName;
        }

        public void setDataStatusName(String dataStatusName) {
            this.dataStatusName = dataStatusName;
        }

        /**
         * A missing dataStatus matches none of the four checks.
         */
        public boolean isNormal() {
            return dataStatus != null && dataStatus == 0;
        }

        public boolean isRisk() {
            return dataStatus != null && dataStatus == 1;
        }

        public boolean isException() {
            return dataStatus != null && dataStatus == 2;
        }

        public boolean isRepeat() {
            return dataStatus != null && dataStatus == 3;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setReplyCount(int replyCount) {
            this.replyCount = replyCount;
        }

        public void setWaitCount(int waitCount) {
            this.waitCount = waitCount;
        }

        /**
         * The counts are shown through these, because TextView.setText(int) would read a bare
         * number as a string resource id.
         */
        public String getTotalCountString() {
            return String.valueOf(totalCount);
        }

        public String getReplyCountString() {
            return String.valueOf(replyCount);
        }

        public String getWaitCountString() {
            return String.valueOf(waitCount);
        }

        protected ListResponse(Parcel in) {
            this.womanId = in.readString();
            this.name = in.readString();
            this.serialNo = in.readString();
            this.nowYunZhou = in.readString();
            // readValue pairs with writeValue, so a null status comes back as null.
            this.dataStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.dataStatusName = in.readString();
            this.totalCount = in.readInt();
            this.replyCount = in.readInt();
            this.waitCount = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.womanId);
            dest.writeString(this.name);
            dest.writeString(this.serialNo);
            dest.writeString(this.nowYunZhou);
            dest.writeValue(this.dataStatus);
            dest.writeString(this.dataStatusName);
            dest.writeInt(this.totalCount);
            dest.writeInt(this.replyCount);
            dest.writeInt(this.waitCount);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ListResponse> CREATOR = new Creator<ListResponse>() {
            @Override
            public ListResponse createFromParcel(Parcel source) {
                return new ListResponse(source);
            }

            @Override
            public ListResponse[] newArray(int size) {
                return new ListResponse[size];
            }
        };
    }
}

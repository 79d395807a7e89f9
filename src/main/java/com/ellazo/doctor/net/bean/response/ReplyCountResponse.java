package com.ellazo.doctor.net.bean.response;

/**
 * 孕妇数量和孕妇待回复数量. The String getters exist because TextView.setText(int) would read a
 * bare number as a string resource id.
 */
public class ReplyCountResponse extends BaseResponse<ReplyCountResponse> {
    private int womenCount;
    private int replyCount;

    public void setWomenCount(int womenCount) {
        this.womenCount = womenCount;
    }

    public String getWomenCountString() {
        return String.valueOf(womenCount);
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public String getReplyCountString() {
        return String.valueOf(replyCount);
    }
}

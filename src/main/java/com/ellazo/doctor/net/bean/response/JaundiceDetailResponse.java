/*
 * Plain bean for one jaundice record and its reply, with no logic of its own. The reader must
 * parse content and decode reply before display.
 */
package com.ellazo.doctor.net.bean.response;

/**
 * One jaundice record with its reply. content is the reading as a JaundiceDataBean JSON string;
 * reply is URL-encoded.
 */
public class JaundiceDetailResponse {
    private String id;
    /**
     * Kept as raw JSON text; nothing here parses it, so each reader must turn it into a
     * JaundiceDataBean itself.
     */
    private String content;
    /**
     * A primitive, so a missing status reads as 0 and cannot be told apart from a 0 that was sent.
     */
    private int healthStatus;// 0正常 1风险 2异常
    private String healthStatusName;
    private String reply;
    /**
     * Reply time and doctor name are kept as sent, with no parsing or formatting.
     */
    private String replyTime;
    private String replydocName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(int healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getHealthStatusName() {
        return healthStatusName;
    }

    public void setHealthStatusName(String healthStatusName) {
        this.healthStatusName = healthStatusName;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getReplydocName() {
        return replydocName;
    }

    public void setReplydocName(String replydocName) {
        this.replydocName = replydocName;
    }
}

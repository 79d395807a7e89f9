/*
 * Plain bean for websocket messages, with one getter and setter per field and no logic; which
 * fields matter depends on cmd.
 */
package com.ellazo.doctor.net.bean;

/**
 * One websocket message, in both directions. cmd 0 is the server's registration reply carrying
 * the socket token, cmd 1 a heartbeat, cmd 1003 a new-report alert with its data.
 */
public class WSMsgInfo {
    /**
     * Decides how the rest of the message is read; being a primitive, a missing cmd reads as 0.
     */
    private int cmd;
    private int code;
    private String msg;
    private String mid;// 消息id
    /**
     * A long is needed here: an int tops out at 2147483647 ms, about 24.8 days.
     */
    private long time;// 毫秒
    private String token;
    /**
     * A reference field, so it stays null for a message that carries no data, and readers must
     * check it before use.
     */
    private DataDTO data;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The alert of a cmd 1003 message.
     */
    public static class DataDTO {
        private String title;
        /**
         * A String here, while MessageManager keeps its push tag as an int, so it must be parsed
         * before it can be stored there.
         */
        private String tag;
        private String content;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}

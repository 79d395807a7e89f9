package com.ellazo.doctor.net.bean.response;

/**
 * Envelope of every answer: {"code":200,"msg":"...","data":{...}}. code 200 is success and 4000 an
 * invalid or expired token; any other code carries the message to show.
 *
 * Beans that extend BaseResponse of themselves (VerifyDcResponse extends
 * BaseResponse&lt;VerifyDcResponse&gt;) are parsed as the whole answer, and BaseCallBack copies the
 * status fields onto the data object it hands on.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private String time;
    private Boolean ok;
    private String error;
    private T data;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Boolean getOk() {
        return ok;
    }

    public void setOk(Boolean ok) {
        this.ok = ok;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

package com.melverex.app.pojo;

/**
 * Envelope of every response of the app's own servers: {code, msg, data}. A code of 200 means
 * success; otherwise msg tells why.
 */
public class Resp<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}

package com.melverex.app.pojo;

import java.util.List;

/**
 * Envelope of the 12306 otn answers: {status, httpstatus, data, messages}. status is true when the
 * request went through; messages then tells why it did not.
 */
public class RailwayResp<T> {
    public boolean status;
    public int httpstatus;
    public T data;
    public List<String> messages;

    public T getData() {
        return data;
    }

    public int getHttpstatus() {
        return httpstatus;
    }

    public List<String> getMessages() {
        return messages;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHttpstatus(int httpstatus) {
        this.httpstatus = httpstatus;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

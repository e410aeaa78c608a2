package com.melverex.app.pojo.pojo12306;

/**
 * Data of queryOrderWaitTime: waitTime is the seconds still to wait (-1 when done), orderId is set
 * once the order is made, msg tells why it failed.
 */
public class QueryOrderWaitTime {
    public boolean queryOrderWaitTimeStatus;
    public int waitTime;
    public int waitCount;
    public String orderId;
    public String msg;

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isQueryOrderWaitTimeStatus() {
        return queryOrderWaitTimeStatus;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setQueryOrderWaitTimeStatus(boolean queryOrderWaitTimeStatus) {
        this.queryOrderWaitTimeStatus = queryOrderWaitTimeStatus;
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }
}

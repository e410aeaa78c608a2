/*
 * Carries a set of payment request parameters as plain text fields with no JSON annotations, so
 * any mapper uses the Java names, such as merSignMsg, as keys. Each accessor only reads or assigns
 * its own field.
 */
package com.melverex.professional.model.entities;

import java.io.Serializable;

/**
 * It is Serializable with no serialVersionUID, so the id comes from the class shape, and adding or
 * retyping a field breaks reading older serialized copies.
 */
public class PayGateway implements Serializable{

    private String appId;
    private String bankId;
    private String businessType;
    private String channelId;
    private String merCustomIp;
    /**
     * The fields are independent: setting one never recomputes another, so a value derived from
     * other fields must be set again after they change.
     */
    private String merSignMsg;
    /**
     * The timeout is kept as unvalidated text, so its format is whatever the caller stores.
     */
    private String orderTimeoutDate;
    private String tranData;
    private String transType;

    public String getAppId() {
        return appId;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getMerCustomIp() {
        return merCustomIp;
    }

    public String getMerSignMsg() {
        return merSignMsg;
    }

    public String getOrderTimeoutDate() {
        return orderTimeoutDate;
    }

    public String getTranData() {
        return tranData;
    }

    public String getTransType() {
        return transType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setMerCustomIp(String merCustomIp) {
        this.merCustomIp = merCustomIp;
    }

    public void setMerSignMsg(String merSignMsg) {
        this.merSignMsg = merSignMsg;
    }

    public void setOrderTimeoutDate(String orderTimeoutDate) {
        this.orderTimeoutDate = orderTimeoutDate;
    }

    public void setTranData(String tranData) {
        this.tranData = tranData;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }
}

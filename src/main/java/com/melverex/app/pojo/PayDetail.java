/*
 * Carries what the client needs to start one payment, read with snake-case naming, e.g. prepayId
 * from "prepay_id" and aliSign from "ali_sign". Only the fields of the chosen pay method are
 * expected to be set; the others stay null when the server leaves their keys out.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The answer of the pay request: what the chosen pay method needs (WeChat: appId, partnerId,
 * prepayId, key; Alipay: aliSign; UnionPay: tn; web pay: payInfo).
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class PayDetail {
    public String appId;
    public String partnerId;
    public String prepayId;
    /**
     * "key" and "tn" are single words, so snake-case leaves their keys unchanged.
     */
    public String key;
    public String aliSign;
    public String tn;
    /**
     * Holds what a web pay needs as one string, kept exactly as the server sends it.
     */
    public String payInfo;

    public String getAliSign() {
        return aliSign;
    }

    public String getAppId() {
        return appId;
    }

    public String getKey() {
        return key;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getTn() {
        return tn;
    }

    public void setAliSign(String aliSign) {
        this.aliSign = aliSign;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}

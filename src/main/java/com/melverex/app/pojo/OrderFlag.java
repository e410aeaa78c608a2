/*
 * Maps the same seven is_-prefixed integer flags as LyOrderFlag, but derives the keys from the
 * field names. isCancel becomes is_cancel through the snake-case strategy, and the getIsCancel
 * accessor names the same property.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class OrderFlag {

    /**
     * Ints rather than booleans, so values other than 0 and 1 are kept as they are, and a missing
     * key leaves 0.
     */
    public int isCancel;
    public int isPass;
    public int isPay;
    public int isRefund;
    public int isReject;
    public int isRepairs;
    public int isResign;

    public int getIsCancel() {
        return isCancel;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public int getIsPass() {
        return isPass;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public int getIsPay() {
        return isPay;
    }

    public void setIsPay(int isPay) {
        this.isPay = isPay;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public int getIsReject() {
        return isReject;
    }

    public void setIsReject(int isReject) {
        this.isReject = isReject;
    }

    public int getIsRepairs() {
        return isRepairs;
    }

    public void setIsRepairs(int isRepairs) {
        this.isRepairs = isRepairs;
    }

    public int getIsResign() {
        return isResign;
    }

    public void setIsResign(int isResign) {
        this.isResign = isResign;
    }
}

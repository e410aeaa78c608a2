/*
 * Maps an order's status flags, each sent as an is_-prefixed integer key, onto short field names.
 * The explicit @JsonProperty on each field takes precedence over the snake-case strategy, so the
 * field cancel and its getCancel accessor both bind to is_cancel rather than cancel.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class LyOrderFlag {

    /**
     * The flags are ints, not booleans, so any integer is accepted and a missing key leaves 0.
     * OrderFlag reads the same seven keys through field names that already start with is.
     */
    @JsonProperty("is_cancel")
    public int cancel;
    @JsonProperty("is_pass")
    public int pass;
    @JsonProperty("is_pay")
    public int pay;
    @JsonProperty("is_refund")
    public int refund;
    @JsonProperty("is_reject")
    public int reject;
    @JsonProperty("is_repairs")
    public int repairs;
    @JsonProperty("is_resign")
    public int resign;

    public int getCancel() {
        return cancel;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public int getPass() {
        return pass;
    }

    public void setPass(int pass) {
        this.pass = pass;
    }

    public int getPay() {
        return pay;
    }

    public void setPay(int pay) {
        this.pay = pay;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }

    public int getReject() {
        return reject;
    }

    public void setReject(int reject) {
        this.reject = reject;
    }

    public int getRepairs() {
        return repairs;
    }

    public void setRepairs(int repairs) {
        this.repairs = repairs;
    }

    public int getResign() {
        return resign;
    }

    public void setResign(int resign) {
        this.resign = resign;
    }
}

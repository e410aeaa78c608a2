/*
 * Carries one coupon as described by JSON, with its identity, owner, wording, amounts, validity
 * and usage state. Every property is mapped through the snake-case strategy, so couponLimitMoney
 * is read from "coupon_limit_money". All numeric and boolean fields are primitives, so keys
 * missing from the payload read as 0 or false rather than null.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Coupon {

    /**
     * The int id is separate from the string couponId. Each has its own key ("id" and
     * "coupon_id").
     */
    public int id;
    public String couponId;
    public String couponName;
    public String couponDesc;
    public String userId;
    public String userPhone;
    /**
     * couponType and couponUseStatus are raw int codes. This class assigns no meaning to their
     * values.
     */
    public int couponType;
    public String title;
    public String moneyLimitDesc;
    /**
     * Validity times are kept as the strings the server sends. No date parsing happens here.
     */
    public String limitEndTime;
    public String usefulTime;
    /**
     * Getters for boolean fields use the "is" prefix, which Jackson maps back to the same property
     * names: "useful_time_flag" and "fit_condition".
     */
    public boolean usefulTimeFlag;
    /**
     * couponMoney is a float while couponLimitMoney is an int. A fractional limit in the JSON
     * would not fit the int field.
     */
    public float couponMoney;
    public int couponUseStatus;
    public int couponLimitMoney;
    public boolean fitCondition;
    public String limitDesc;

    public String getCouponDesc() {
        return couponDesc;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCouponLimitMoney() {
        return couponLimitMoney;
    }

    public float getCouponMoney() {
        return couponMoney;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public int getCouponUseStatus() {
        return couponUseStatus;
    }

    public int getId() {
        return id;
    }

    public String getLimitDesc() {
        return limitDesc;
    }

    public String getLimitEndTime() {
        return limitEndTime;
    }

    public String getMoneyLimitDesc() {
        return moneyLimitDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getUsefulTime() {
        return usefulTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public boolean isFitCondition() {
        return fitCondition;
    }

    public boolean isUsefulTimeFlag() {
        return usefulTimeFlag;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponLimitMoney(int couponLimitMoney) {
        this.couponLimitMoney = couponLimitMoney;
    }

    public void setCouponMoney(float couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public void setCouponUseStatus(int couponUseStatus) {
        this.couponUseStatus = couponUseStatus;
    }

    public void setFitCondition(boolean fitCondition) {
        this.fitCondition = fitCondition;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimitDesc(String limitDesc) {
        this.limitDesc = limitDesc;
    }

    public void setLimitEndTime(String limitEndTime) {
        this.limitEndTime = limitEndTime;
    }

    public void setMoneyLimitDesc(String moneyLimitDesc) {
        this.moneyLimitDesc = moneyLimitDesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsefulTime(String usefulTime) {
        this.usefulTime = usefulTime;
    }

    public void setUsefulTimeFlag(boolean usefulTimeFlag) {
        this.usefulTimeFlag = usefulTimeFlag;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}

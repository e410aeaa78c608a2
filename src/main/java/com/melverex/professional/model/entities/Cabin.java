/*
 * Holds one cabin's fares, taxes, policy id, seat class and refund rule as a serializable bean for
 * fastjson. Only babyPrice and childPrice carry @JSONField names, mapping snake_case keys; every
 * other field binds by its own Java name.
 */
package com.melverex.professional.model.entities;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Cabin implements Serializable{
    //价格相关
    private float airportTax;//机建费
    /**
     * With fastjson this name applies both when reading and when writing, so the key stays
     * baby_price in output too.
     */
    @JSONField(name = "baby_price")
    private float babyPrice;//婴幼儿票价
    @JSONField(name = "child_price")
    private float childPrice;//儿童票价
    private float discount;//票面折扣
    private float fuelTax;//燃油费
    private float parPrice;//票面价
    private String policyId;//政策id
    /**
     * All fares are primitive floats, so a key missing from the JSON leaves 0, which cannot be
     * told apart from a real zero price.
     */
    private float price;//实际价格

    /**
     * Nested object that stays null when the JSON has no rules key, so callers must check it
     * before reading refund terms.
     */
    private RefundRule rules;//退票规则
    private String seatClass;//舱位等级code
    private String seatClassname;//舱位等级名称

    public float getAirportTax() {
        return airportTax;
    }

    public float getBabyPrice() {
        return babyPrice;
    }

    public float getChildPrice() {
        return childPrice;
    }

    public float getDiscount() {
        return discount;
    }

    public float getFuelTax() {
        return fuelTax;
    }

    public float getParPrice() {
        return parPrice;
    }

    public String getPolicyId() {
        return policyId;
    }

    public float getPrice() {
        return price;
    }

    public RefundRule getRules() {
        return rules;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public String getSeatClassname() {
        return seatClassname;
    }

    public void setAirportTax(float airportTax) {
        this.airportTax = airportTax;
    }

    public void setBabyPrice(float babyPrice) {
        this.babyPrice = babyPrice;
    }

    public void setChildPrice(float childPrice) {
        this.childPrice = childPrice;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setFuelTax(float fuelTax) {
        this.fuelTax = fuelTax;
    }

    public void setParPrice(float parPrice) {
        this.parPrice = parPrice;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRules(RefundRule rules) {
        this.rules = rules;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public void setSeatClassname(String seatClassname) {
        this.seatClassname = seatClassname;
    }
}

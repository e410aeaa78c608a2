/*
 * Holds one insurance offer for a flight order as a serializable bean. fastjson binds it from the
 * snake_case keys named in each @JSONField, except id, which binds by its own name.
 * IOrderModel.addFlightOrder receives these as map values. Fields mix primitives and wrappers, and
 * that choice decides what a missing key leaves behind.
 */
package com.melverex.professional.model.entities;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FlightInsurance implements Serializable {
    private int id;
    @JSONField(name = "insurance_code")
    private String insuranceCode;
    @JSONField(name = "insurance_describe")
    private String insuranceDescribe;
    /**
     * A primitive float, so when absent from the JSON it reads as 0, unlike the platform price
     * below.
     */
    @JSONField(name = "insurance_pay_price")
    private float insurancePayPrice;
    /**
     * A Float wrapper, so it stays null when the key is absent; unboxing it into arithmetic then
     * throws NullPointerException.
     */
    @JSONField(name = "insurance_platform_price")
    private Float insurancePlatformPrice;
    /**
     * Integer, so null means the key was absent, as it does for insuranceSettingId.
     */
    @JSONField(name = "insurance_sale_type")
    private Integer insuranceSaleType;
    @JSONField(name = "insurance_setting_id")
    private Integer insuranceSettingId;
    @JSONField(name = "insurance_setting_name")
    private String insuranceSettingName;
    /**
     * Status and user type are Strings, so their values are not checked against any fixed set
     * here.
     */
    @JSONField(name = "insurance_status")
    private String insuranceStatus;
    @JSONField(name = "insurance_type_name")
    private String insuranceTypeName;
    @JSONField(name = "insurance_user_type")
    private String insuranceUserType;

    public int getId() {
        return id;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public String getInsuranceDescribe() {
        return insuranceDescribe;
    }

    public float getInsurancePayPrice() {
        return insurancePayPrice;
    }

    /**
     * Can return null; compare or unbox it only after a null check.
     */
    public Float getInsurancePlatformPrice() {
        return insurancePlatformPrice;
    }

    public Integer getInsuranceSaleType() {
        return insuranceSaleType;
    }

    public Integer getInsuranceSettingId() {
        return insuranceSettingId;
    }

    public String getInsuranceSettingName() {
        return insuranceSettingName;
    }

    public String getInsuranceStatus() {
        return insuranceStatus;
    }

    public String getInsuranceTypeName() {
        return insuranceTypeName;
    }

    public String getInsuranceUserType() {
        return insuranceUserType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }

    public void setInsuranceDescribe(String insuranceDescribe) {
        this.insuranceDescribe = insuranceDescribe;
    }

    public void setInsurancePayPrice(float insurancePayPrice) {
        this.insurancePayPrice = insurancePayPrice;
    }

    public void setInsurancePlatformPrice(Float insurancePlatformPrice) {
        this.insurancePlatformPrice = insurancePlatformPrice;
    }

    public void setInsuranceSaleType(Integer insuranceSaleType) {
        this.insuranceSaleType = insuranceSaleType;
    }

    public void setInsuranceSettingId(Integer insuranceSettingId) {
        this.insuranceSettingId = insuranceSettingId;
    }

    public void setInsuranceSettingName(String insuranceSettingName) {
        this.insuranceSettingName = insuranceSettingName;
    }

    public void setInsuranceStatus(String insuranceStatus) {
        this.insuranceStatus = insuranceStatus;
    }

    public void setInsuranceTypeName(String insuranceTypeName) {
        this.insuranceTypeName = insuranceTypeName;
    }

    public void setInsuranceUserType(String insuranceUserType) {
        this.insuranceUserType = insuranceUserType;
    }
}

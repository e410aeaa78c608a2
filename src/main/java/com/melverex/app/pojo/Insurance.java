/*
 * Binds one insurance product record with its code, description, two prices, sale type, setting,
 * status and user type, using snake-case keys such as insurance_pay_price and
 * insurance_setting_id. The class holds data only; every member is a public field with a plain
 * accessor pair.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Insurance {

    /**
     * Primitive int, so a missing id key leaves 0 rather than null.
     */
    public int id;
    public String insuranceCode;
    public String insuranceDescribe;
    /**
     * Both prices are whole-number ints, unlike InsuranceParam, which keeps insurance_pay_price
     * and insurance_platform_price as Strings; moving values between the two needs an explicit
     * parse or format.
     */
    public int insurancePayPrice;
    public int insurancePlatformPrice;
    /**
     * Boxed Integer, unlike the int fields above, so an absent insurance_sale_type or
     * insurance_setting_id stays null and can be told apart from 0; unboxing a null from
     * getInsuranceSaleType into an int throws NullPointerException.
     */
    public Integer insuranceSaleType;
    public Integer insuranceSettingId;
    public String insuranceSettingName;
    /**
     * Status and user type are free text; no set of allowed values is enforced.
     */
    public String insuranceStatus;
    public String insuranceTypeName;
    public String insuranceUserType;

    public int getId() {
        return id;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public String getInsuranceDescribe() {
        return insuranceDescribe;
    }

    public int getInsurancePayPrice() {
        return insurancePayPrice;
    }

    public int getInsurancePlatformPrice() {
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

    public void setInsurancePayPrice(int insurancePayPrice) {
        this.insurancePayPrice = insurancePayPrice;
    }

    public void setInsurancePlatformPrice(int insurancePlatformPrice) {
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

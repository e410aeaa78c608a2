package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Describes one insurance item on a train order, with snake_case keys such as insurance_name and
 * insurance_pay_price.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)

public class TrainOrderInsurance {
    public Integer id;
    public String insuranceName;
    /**
     * Both prices are binary Float values, so a decimal amount like 0.1 is stored as its nearest
     * float. Any money comparison or total should round explicitly.
     */
    public Float insurancePayPrice;
    public Float insurancePlatformPrice;
    /**
     * Wrapper types leave id and insuranceType null when their key is absent, unlike primitives,
     * which would read as 0.
     */
    public Integer insuranceType;


    public Integer getId() {
        return id;
    }
    public String getInsuranceName() {
        return insuranceName;
    }
    public Float getInsurancePayPrice() {
        return insurancePayPrice;
    }
    public Float getInsurancePlatformPrice() {
        return insurancePlatformPrice;
    }
    public Integer getInsuranceType() {
        return insuranceType;
    }
    public void setId(Integer id) {
        this.id = id;
    }
    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }
    public void setInsurancePayPrice(Float insurancePayPrice) {
        this.insurancePayPrice = insurancePayPrice;
    }
    public void setInsurancePlatformPrice(Float insurancePlatformPrice) {
        this.insurancePlatformPrice = insurancePlatformPrice;
    }
    public void setInsuranceType(Integer insuranceType) {
        this.insuranceType = insuranceType;
    }
}

/*
 * Holds one business district record as a Jackson-bound bean with public fields and matching
 * accessors. The SnakeCaseStrategy annotation maps each camelCase property to a snake_case key, so
 * businessDistrictCode reads and writes business_district_code, and shortPinyin reads and writes
 * short_pinyin.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelBusinessDistrict {
    public String businessDistrictCode ;
    public String businessDistrictName ;
    public String cityCode ;
    /**
     * Boxed Long, so a missing key or a JSON null leaves it null rather than 0.
     */
    public Long id ;
    public String pinyin ;
    public String shortPinyin ;

    public String getBusinessDistrictCode() {
        return businessDistrictCode;
    }

    public String getBusinessDistrictName() {
        return businessDistrictName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Long getId() {
        return id;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getShortPinyin() {
        return shortPinyin;
    }

    public void setBusinessDistrictCode(String businessDistrictCode) {
        this.businessDistrictCode = businessDistrictCode;
    }

    public void setBusinessDistrictName(String businessDistrictName) {
        this.businessDistrictName = businessDistrictName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setShortPinyin(String shortPinyin) {
        this.shortPinyin = shortPinyin;
    }
}

/*
 * Groups the hotel cities of one province; snake-case naming fills the two fields from
 * "province_code" and "city_list".
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * A province of get_location_list: "province_code" and its "city_list".
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelProvince {
    public String provinceCode;
    /**
     * Each HotelCity here carries its own provinceCode, read separately from that city's JSON, so
     * nothing in this class keeps the two in step.
     */
    public List<HotelCity> cityList;

    public List<HotelCity> getCityList() {
        return cityList;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setCityList(List<HotelCity> cityList) {
        this.cityList = cityList;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}

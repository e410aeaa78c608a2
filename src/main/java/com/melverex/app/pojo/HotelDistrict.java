/*
 * Holds one district of a hotel city, the entries of HotelCity's districtList; snake-case naming
 * reads districtCode from "district_code" and districtName from "district_name". Either stays null
 * when its key is missing.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * A district of a hotel city, read from "district_code" and "district_name".
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelDistrict {
    public String districtCode;
    public String districtName;

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}

/*
 * Wraps the location_list array and binds each element as a HotelProvince; the JSON key comes from
 * the locationList field through snake-case naming.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelProvinceList {
    public List<HotelProvince> locationList ;

    public List<HotelProvince> getLocationList() {
        return locationList;
    }

    public void setLocationList(List<HotelProvince> locationList) {
        this.locationList = locationList;
    }
}

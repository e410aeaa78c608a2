/*
 * Wraps the list of hotel entries found under the JSON key hotel_list, which the snake-case naming
 * derives from the hotelList field.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelList {
    public List<HotelDetail> hotelList ;

    public List<HotelDetail> getHotelList() {
        return hotelList;
    }

    public void setHotelList(List<HotelDetail> hotelList) {
        this.hotelList = hotelList;
    }
}

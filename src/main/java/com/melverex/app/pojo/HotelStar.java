/*
 * Binds one star-level filter option, pairing the hotel_star code with its hotel_star_desc label.
 * Both stay Strings, so the code is neither checked nor converted to a number.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelStar {
    public String hotelStar ;
    public String hotelStarDesc ;

    public String getHotelStar() {
        return hotelStar;
    }

    public String getHotelStarDesc() {
        return hotelStarDesc;
    }

    public void setHotelStar(String hotelStar) {
        this.hotelStar = hotelStar;
    }

    public void setHotelStarDesc(String hotelStarDesc) {
        this.hotelStarDesc = hotelStarDesc;
    }
}

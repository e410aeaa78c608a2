/*
 * Groups the two filter option lists offered for a hotel search: star levels from hotel_star_list
 * as HotelStar items, and price ranges from price_range_list as HotelPriceRange items.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelSelector {
    public List<HotelStar> hotelStarList ;
    /**
     * Either list stays null when its key is absent from the JSON.
     */
    public List<HotelPriceRange> priceRangeList ;

    public List<HotelStar> getHotelStarList() {
        return hotelStarList;
    }

    public List<HotelPriceRange> getPriceRangeList() {
        return priceRangeList;
    }

    public void setHotelStarList(List<HotelStar> hotelStarList) {
        this.hotelStarList = hotelStarList;
    }

    public void setPriceRangeList(List<HotelPriceRange> priceRangeList) {
        this.priceRangeList = priceRangeList;
    }
}

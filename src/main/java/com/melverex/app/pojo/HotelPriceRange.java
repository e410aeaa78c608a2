/*
 * Binds one price-range filter option as a code and its description, read from the keys
 * price_range and price_range_desc.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelPriceRange {
    /**
     * Held as text, so any bounds it encodes are not parsed here.
     */
    public String priceRange ;
    public String priceRangeDesc ;

    public String getPriceRange() {
        return priceRange;
    }

    public String getPriceRangeDesc() {
        return priceRangeDesc;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setPriceRangeDesc(String priceRangeDesc) {
        this.priceRangeDesc = priceRangeDesc;
    }
}

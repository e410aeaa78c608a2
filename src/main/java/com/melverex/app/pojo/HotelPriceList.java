/*
 * Wraps the sale_price_list array of HotelPrice entries, the same key and element type that
 * HotelPreBook carries alongside its booking terms.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelPriceList {
    public List<HotelPrice> salePriceList ;

    public List<HotelPrice> getSalePriceList() {
        return salePriceList;
    }

    public void setSalePriceList(List<HotelPrice> salePriceList) {
        this.salePriceList = salePriceList;
    }
}

/*
 * Binds an order reply whose nested order object and order_id key map to hotelOrderPackage and
 * orderId.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelOrder {
    /**
     * The explicit name makes this field read and write the key order, not the hotel_order_package
     * that the naming strategy would give.
     */
    @JsonProperty("order")
    public LyOrder hotelOrderPackage ;

    public String orderId ;

    public LyOrder getHotelOrderPackage() {
        return hotelOrderPackage;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setHotelOrderPackage(LyOrder hotelOrderPackage) {
        this.hotelOrderPackage = hotelOrderPackage;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}

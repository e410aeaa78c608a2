/*
 * Holds one flight deal read with snake_case names, such as fromCityCode from "from_city_code" and
 * flyDate from "fly_date". Each end of the route has both a name and a code.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * A flight deal from a hot city. flyDate is "yyyy-MM-dd"; discount is a fraction, 0.75 for 7.5折.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class FlightHotFlight {
    public String fromCityName;
    public String fromCityCode;
    public String toCityName;
    public String toCityCode;
    /**
     * Kept as the raw "yyyy-MM-dd" string; nothing here parses it.
     */
    public String flyDate;
    /**
     * price and discount are primitive floats, so a missing field reads as 0, and a discount such
     * as 0.75 is held with float precision.
     */
    public float price;
    public float discount;

    public float getDiscount() {
        return discount;
    }

    public String getFlyDate() {
        return flyDate;
    }

    public String getFromCityCode() {
        return fromCityCode;
    }

    public String getFromCityName() {
        return fromCityName;
    }

    public float getPrice() {
        return price;
    }

    public String getToCityCode() {
        return toCityCode;
    }

    public String getToCityName() {
        return toCityName;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setFlyDate(String flyDate) {
        this.flyDate = flyDate;
    }

    public void setFromCityCode(String fromCityCode) {
        this.fromCityCode = fromCityCode;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setToCityCode(String toCityCode) {
        this.toCityCode = toCityCode;
    }

    public void setToCityName(String toCityName) {
        this.toCityName = toCityName;
    }
}

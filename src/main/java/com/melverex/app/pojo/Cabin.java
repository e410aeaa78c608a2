/*
 * Maps one cabin or seat class of a flight, with its prices, taxes and discount, from JSON. The
 * class uses snake case, but explicit @JsonProperty names are not rewritten by Jackson's naming
 * strategy. So seven fields keep camelCase keys such as "airportTax", while price, discount,
 * childPrice and babyPrice use snake case. Numeric fields are primitive floats and read as 0 when
 * absent.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Cabin {

    /**
     * These names are given in camelCase on purpose. Removing the annotation would switch the key
     * to snake case (for example "seat_classname") and stop the field from being filled.
     */
    @JsonProperty(value = "seatClassname")
    public String seatClassname;
    @JsonProperty(value = "airportTax")
    public float airportTax;
    @JsonProperty(value = "fuelTax")
    public float fuelTax;
    @JsonProperty(value = "parPrice")
    public float parPrice;
    public float price;
    /**
     * These two have no annotation and are read from "child_price" and "baby_price", unlike the
     * camelCase tax fields above.
     */
    public float childPrice;
    public float babyPrice;
    @JsonProperty(value = "policyId")
    public String policyId;
    @JsonProperty(value = "seatClass")
    public String seatClass;
    /**
     * Read from "discount" as a float. A missing key yields 0.
     */
    public float discount;
    @JsonProperty(value = "seatStatus")
    public String seatStatus;

    public float getAirportTax() {
        return airportTax;
    }

    public float getBabyPrice() {
        return babyPrice;
    }

    public float getChildPrice() {
        return childPrice;
    }

    public float getDiscount() {
        return discount;
    }

    public float getFuelTax() {
        return fuelTax;
    }

    public float getParPrice() {
        return parPrice;
    }

    public float getPrice() {
        return price;
    }

    public String getPolicyId() {
        return policyId;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public String getSeatClassname() {
        return seatClassname;
    }

    public String getSeatStatus() {
        return seatStatus;
    }

    public void setAirportTax(float airportTax) {
        this.airportTax = airportTax;
    }

    public void setBabyPrice(float babyPrice) {
        this.babyPrice = babyPrice;
    }

    public void setChildPrice(float childPrice) {
        this.childPrice = childPrice;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public void setFuelTax(float fuelTax) {
        this.fuelTax = fuelTax;
    }

    public void setParPrice(float parPrice) {
        this.parPrice = parPrice;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public void setSeatClassname(String seatClassname) {
        this.seatClassname = seatClassname;
    }

    public void setSeatStatus(String seatStatus) {
        this.seatStatus = seatStatus;
    }
}

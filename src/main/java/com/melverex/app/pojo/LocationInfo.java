/*
 * Keeps an address with its coordinates, mapped with snake-case naming from "address", "latitude"
 * and "longitude".
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The device's last located position.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class LocationInfo {
    public String address;
    /**
     * Primitive doubles start at 0.0, so a missing key or an unset position reads as 0.0, 0.0 and
     * cannot be told apart from a real one.
     */
    public double latitude;
    public double longitude;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

/*
 * A city name and code pair, read from "city_name" and "city_code" under the snake_case strategy.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * A departure city of the flight deals.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class FlightHotCity {
    public String cityName;
    public String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}

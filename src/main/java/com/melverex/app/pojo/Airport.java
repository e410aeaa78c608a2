/*
 * Maps one airport city from snake_case JSON and stands in the airport lists as a Station. The
 * Station getters for name, pinyin, short pinyin and sort letters are overridden to return this
 * class's own fields, so code holding a Station reads the airport's values.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * An airport city of city_flight_list and of the airport table. The city name comes under
 * "city_name" and is the station name of the airport lists.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Airport extends Station {

    public Long id;
    public String airport;
    /**
     * Read from "city_code" under the snake_case strategy.
     */
    public String cityCode;
    /**
     * The explicit name takes precedence over the snake_case rule, which would otherwise expect
     * "station_name".
     */
    @JsonProperty("city_name")
    public String stationName;
    public String pinyin;
    /**
     * Read from "short_pinyin" under the snake_case strategy.
     */
    public String shortPinyin;
    /**
     * Read from "sort_letters" under the snake_case strategy.
     */
    public String sortLetters;
    /**
     * Boxed, so it stays null when the JSON carries no type.
     */
    public Integer type;

    public String getAirport() {
        return airport;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String getShortPinyin() {
        return shortPinyin;
    }

    @Override
    public String getSortLetters() {
        return sortLetters;
    }

    @Override
    public String getStationName() {
        return stationName;
    }

    public Integer getType() {
        return type;
    }

    public void setAirport(String airport) {
        this.airport = airport;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setShortPinyin(String shortPinyin) {
        this.shortPinyin = shortPinyin;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}

/*
 * Maps one hotel city record onto Station, so hotel cities share the station lists, search and
 * letter index with train stations and airports. Snake-case naming reads each field from the key
 * of the same words, e.g. cityCode from "city_code" and sortLetters from "sort_letters". The one
 * exception is stationName, which reads "city_name". The four Station getters return the plain
 * fields, so whatever the JSON or a setter stored is what the lists show and sort on.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * A hotel city of get_location_list and of the hotel_city table. The city name comes under
 * "city_name" and is the station name of the city lists.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelCity extends Station {

    public Long id;
    public String cityCode;
    /**
     * The explicit name overrides snake-case, which would otherwise look for "station_name";
     * Jackson applies it to the matching getter and setter as well.
     */
    @JsonProperty("city_name")
    public String stationName;
    public String provinceCode;
    public String pinyin;
    public String shortPinyin;
    /**
     * StationComparator calls equals on this value and compareTo on pinyin, so sorting a city that
     * lacks either throws NullPointerException.
     */
    public String sortLetters;
    public List<HotelDistrict> districtList;
    public List<HotelBusinessDistrict> businessDistrictList;
    /**
     * Boxed, so it stays null when the key is absent instead of becoming 0.
     */
    public Integer type;

    public List<HotelBusinessDistrict> getBusinessDistrictList() {
        return businessDistrictList;
    }

    public String getCityCode() {
        return cityCode;
    }

    public List<HotelDistrict> getDistrictList() {
        return districtList;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    public String getProvinceCode() {
        return provinceCode;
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

    public void setBusinessDistrictList(List<HotelBusinessDistrict> businessDistrictList) {
        this.businessDistrictList = businessDistrictList;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrictList(List<HotelDistrict> districtList) {
        this.districtList = districtList;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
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

/*
 * Holds a passenger-list response as Jackson reads it: two lists of Passenger, two string lists
 * and three status values. The class-level snake-case strategy renames every property without an
 * annotation. Fields marked with @JsonProperty keep their exact camel-case keys. Nothing here
 * checks or transforms values, and any field whose key is absent stays at its default.
 */
package com.melverex.app.pojo.pojo12306;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * Under this strategy normalPassengers is matched to the JSON key normal_passengers, and
 * twoIsOpenClick to two_is_open_click.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class GetPassengers {
    public List<Passenger> djPassengers;
    /**
     * An explicit name overrides the snake-case strategy, so this key stays exMsg rather than
     * ex_msg.
     */
    @JsonProperty("exMsg")
    public String exMsg;
    @JsonProperty("isExist")
    public boolean isExist;
    @JsonProperty("noLogin")
    public String noLogin;
    public List<Passenger> normalPassengers;
    public List<String> otherIsOpenClick;
    public List<String> twoIsOpenClick;

    public List<Passenger> getDjPassengers() {
        return djPassengers;
    }

    public String getExMsg() {
        return exMsg;
    }

    public String getNoLogin() {
        return noLogin;
    }

    public List<Passenger> getNormalPassengers() {
        return normalPassengers;
    }

    public List<String> getOtherIsOpenClick() {
        return otherIsOpenClick;
    }

    public List<String> getTwoIsOpenClick() {
        return twoIsOpenClick;
    }

    public boolean isExist() {
        return isExist;
    }

    public void setDjPassengers(List<Passenger> djPassengers) {
        this.djPassengers = djPassengers;
    }

    public void setExMsg(String exMsg) {
        this.exMsg = exMsg;
    }

    public void setExist(boolean exist) {
        isExist = exist;
    }

    public void setNoLogin(String noLogin) {
        this.noLogin = noLogin;
    }

    public void setNormalPassengers(List<Passenger> normalPassengers) {
        this.normalPassengers = normalPassengers;
    }

    public void setOtherIsOpenClick(List<String> otherIsOpenClick) {
        this.otherIsOpenClick = otherIsOpenClick;
    }

    public void setTwoIsOpenClick(List<String> twoIsOpenClick) {
        this.twoIsOpenClick = twoIsOpenClick;
    }
}

/*
 * Describes one passenger as a 12306 list returns it. Snake-case naming reads passengerIdNo from
 * "passenger_id_no", sexCode from "sex_code" and so on. Every field is a String, which keeps both
 * copy routes simple. Java serialization carries the object between screens, and clone() gives a
 * second passenger whose fields can change without touching the first.
 */
package com.melverex.app.pojo.pojo12306;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.io.Serializable;

/**
 * A passenger as 12306 lists it (getPassengerDTOs), also built from the app's own contacts. It is
 * handed between screens as a Serializable extra, and copied with clone() to add a child ticket.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Passenger implements Serializable, Cloneable {
    public String code;
    public String countryCode;
    /**
     * Explicit name, because snake-case would turn this into is_adult.
     */
    @JsonProperty("isAdult")
    public String isAdult;
    public String passengerIdNo;
    public String passengerIdTypeCode;
    public String passengerIdTypeName;
    public String passengerName;
    public String passengerType;
    public String passengerTypeName;
    public String sexCode;
    public String totalTimes;

    /**
     * Uses Object.clone's shallow copy. That is enough here because every field holds an immutable
     * String, so a setter on one copy cannot change the other. The return type is narrowed to
     * Passenger so callers need no cast.
     */
    @Override
    public Passenger clone() {
        try {
            return (Passenger) super.clone();
        } catch (CloneNotSupportedException e) {
            // Not reached in practice, since the class implements Cloneable; the checked exception
            // becomes an error so clone() need not declare it.
            throw new AssertionError(e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getIsAdult() {
        return isAdult;
    }

    public String getPassengerIdNo() {
        return passengerIdNo;
    }

    public String getPassengerIdTypeCode() {
        return passengerIdTypeCode;
    }

    public String getPassengerIdTypeName() {
        return passengerIdTypeName;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public String getPassengerTypeName() {
        return passengerTypeName;
    }

    public String getSexCode() {
        return sexCode;
    }

    public String getTotalTimes() {
        return totalTimes;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setIsAdult(String isAdult) {
        this.isAdult = isAdult;
    }

    public void setPassengerIdNo(String passengerIdNo) {
        this.passengerIdNo = passengerIdNo;
    }

    public void setPassengerIdTypeCode(String passengerIdTypeCode) {
        this.passengerIdTypeCode = passengerIdTypeCode;
    }

    public void setPassengerIdTypeName(String passengerIdTypeName) {
        this.passengerIdTypeName = passengerIdTypeName;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public void setPassengerTypeName(String passengerTypeName) {
        this.passengerTypeName = passengerTypeName;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public void setTotalTimes(String totalTimes) {
        this.totalTimes = totalTimes;
    }
}

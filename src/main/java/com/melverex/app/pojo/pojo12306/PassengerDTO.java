/*
 * Holds one passenger's name, ID number and ID type code, which Jackson reads and writes under
 * snake_case keys, such as passenger_id_no for passengerIdNo.
 */
package com.melverex.app.pojo.pojo12306;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The passenger of a 12306 order ticket.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class PassengerDTO {
    public String passengerName;
    public String passengerIdNo;
    /**
     * This field has a getter but no setter, so Jackson fills it through the public field itself.
     */
    public String passengerIdTypeCode;

    public String getPassengerIdNo() {
        return passengerIdNo;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPassengerIdTypeCode() {
        return passengerIdTypeCode;
    }

    public void setPassengerIdNo(String passengerIdNo) {
        this.passengerIdNo = passengerIdNo;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }
}

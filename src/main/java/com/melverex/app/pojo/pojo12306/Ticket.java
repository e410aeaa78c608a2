/*
 * Holds one ticket of an order: its coach, seat, status, seat type, ticket type code, price text
 * and the passenger it belongs to. Jackson maps every field to a snake_case key except
 * passengerDTO, which has an explicit name. The nested PassengerDTO object is read with that
 * class's own naming rules.
 */
package com.melverex.app.pojo.pojo12306;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * A ticket of a 12306 order.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Ticket {
    public String coachNo;
    public String seatName;
    public String ticketStatusName;
    /**
     * The fields from here to strTicketPricePage have getters but no setters, so Jackson sets them
     * through the public fields.
     */
    public String seatTypeName;
    public String ticketTypeCode;
    public String strTicketPricePage;
    /**
     * An explicit name takes precedence over the snake_case strategy, so this key is read and
     * written exactly as passengerDTO.
     */
    @JsonProperty("passengerDTO")
    public PassengerDTO passengerDTO;

    public String getCoachNo() {
        return coachNo;
    }

    public PassengerDTO getPassengerDTO() {
        return passengerDTO;
    }

    public String getSeatName() {
        return seatName;
    }

    public String getTicketStatusName() {
        return ticketStatusName;
    }

    public String getSeatTypeName() {
        return seatTypeName;
    }

    public String getTicketTypeCode() {
        return ticketTypeCode;
    }

    public String getStrTicketPricePage() {
        return strTicketPricePage;
    }

    public void setCoachNo(String coachNo) {
        this.coachNo = coachNo;
    }

    public void setPassengerDTO(PassengerDTO passengerDTO) {
        this.passengerDTO = passengerDTO;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public void setTicketStatusName(String ticketStatusName) {
        this.ticketStatusName = ticketStatusName;
    }
}

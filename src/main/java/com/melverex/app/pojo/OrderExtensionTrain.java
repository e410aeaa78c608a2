/*
 * Holds the train-specific extension of an order as snake-case String fields such as
 * ticket_username and user_address_info. Missing keys leave fields null.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class OrderExtensionTrain {

    /**
     * A String here while LyOrderChildInfo keeps orderCode as an int, so a value like "00123"
     * keeps its leading zeros only in this class and becomes 123 in the other.
     */
    public String orderCode;
    public String seatClass;
    public String ticketUsername;
    public String ticketsNumber;
    /**
     * Address details held as one string; no structure is parsed from it here.
     */
    public String userAddressInfo;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public String getTicketUsername() {
        return ticketUsername;
    }

    public void setTicketUsername(String ticketUsername) {
        this.ticketUsername = ticketUsername;
    }

    public String getTicketsNumber() {
        return ticketsNumber;
    }

    public void setTicketsNumber(String ticketsNumber) {
        this.ticketsNumber = ticketsNumber;
    }

    public String getUserAddressInfo() {
        return userAddressInfo;
    }

    public void setUserAddressInfo(String userAddressInfo) {
        this.userAddressInfo = userAddressInfo;
    }
}

/*
 * Groups the hotel-specific extension of an order: typed hotel and mailing parts, the original
 * request, and two free-form sections. Snake-case naming means hotelInfo reads from hotel_info and
 * mailInfo reads from mail_info.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(value = PropertyNamingStrategy.SnakeCaseStrategy.class)
public class OrderExtensionHotel {

    public HotelDetail hotelInfo;
    public MailInfo mailInfo;
    public OriginalRequest originalRequest;
    /**
     * Kept as a JsonNode tree, like saleInfo, so any JSON shape is accepted without a fixed class,
     * and callers navigate it with get or path calls; a missing key leaves the field null.
     */
    public JsonNode roomInfo;
    public JsonNode saleInfo;
    /**
     * Free text; nothing in this class compares or checks it.
     */
    public String version;

    public HotelDetail getHotelInfo() {
        return hotelInfo;
    }

    public void setHotelInfo(HotelDetail hotelInfo) {
        this.hotelInfo = hotelInfo;
    }

    public MailInfo getMailInfo() {
        return mailInfo;
    }

    public void setMailInfo(MailInfo mailInfo) {
        this.mailInfo = mailInfo;
    }

    public OriginalRequest getOriginalRequest() {
        return originalRequest;
    }

    public void setOriginalRequest(OriginalRequest originalRequest) {
        this.originalRequest = originalRequest;
    }

    public JsonNode getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(JsonNode roomInfo) {
        this.roomInfo = roomInfo;
    }

    public JsonNode getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(JsonNode saleInfo) {
        this.saleInfo = saleInfo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

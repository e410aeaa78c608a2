package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The hotel order request as the server keeps it. guestName is the JSON array of guest names as
 * text, e.g. ["A","B"].
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class OriginalRequest {
    public String guestName;
    public String roomNum;

    public String getGuestName() {
        return guestName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }
}

/*
 * Groups the hotel, its room list and its image list from one answer; snake-case naming reads them
 * from "hotel_detail", "room_info" and "hotel_images".
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * The answer of get_hotel_info: the hotel, its rooms and its images.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class HotelInfo {
    public HotelDetail hotelDetail;
    /**
     * Stays null, not empty, when "room_info" is missing, so a caller that loops over it must
     * check first.
     */
    public List<RoomInfo> roomInfo;
    public List<HotelImage> hotelImages;

    public HotelDetail getHotelDetail() {
        return hotelDetail;
    }

    public List<HotelImage> getHotelImages() {
        return hotelImages;
    }

    public List<RoomInfo> getRoomInfo() {
        return roomInfo;
    }

    public void setHotelDetail(HotelDetail hotelDetail) {
        this.hotelDetail = hotelDetail;
    }

    public void setHotelImages(List<HotelImage> hotelImages) {
        this.hotelImages = hotelImages;
    }

    public void setRoomInfo(List<RoomInfo> roomInfo) {
        this.roomInfo = roomInfo;
    }
}

/*
 * Holds one image entry for a hotel: Jackson fills it through the snake_case keys, and each
 * accessor only reads or assigns its own field, with no checks.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One hotel image, bound from snake_case keys by Jackson. Unlike HotelDetail and HotelPrice it is
 * not Serializable, so it cannot go through Java serialization as it stands.
 */
public class HotelImage {
    @JsonProperty("hotel_id")
    private String hotelId;
    @JsonProperty("image_key")
    private String imageKey;
    @JsonProperty("image_title")
    private String imageTitle;
    @JsonProperty("image_type")
    private String imageType;
    /**
     * imageType and imageTypeDesc are set separately, so one can change without the other
     * following.
     */
    @JsonProperty("image_type_desc")
    private String imageTypeDesc;
    @JsonProperty("image_url")
    private String imageUrl;
    /**
     * roomId is independent of hotelId and stays null when its key is absent, so code grouping
     * images by room must allow entries with no room.
     */
    @JsonProperty("room_id")
    private String roomId;

    public String getHotelId() {
        return hotelId;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public String getImageType() {
        return imageType;
    }

    public String getImageTypeDesc() {
        return imageTypeDesc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public void setImageTypeDesc(String imageTypeDesc) {
        this.imageTypeDesc = imageTypeDesc;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}

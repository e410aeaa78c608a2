package com.melverex.professional.model.entities;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One hotel image, bound from snake_case keys by fastjson. Unlike HotelDetail and HotelPrice it is
 * not Serializable, so it cannot go through Java serialization as it stands.
 */
public class HotelImage {
    @JSONField(name = "hotel_id")
    private String hotelId;
    @JSONField(name = "image_key")
    private String imageKey;
    @JSONField(name = "image_title")
    private String imageTitle;
    @JSONField(name = "image_type")
    private String imageType;
    @JSONField(name = "image_type_desc")
    private String imageTypeDesc;
    @JSONField(name = "image_url")
    private String imageUrl;
    /**
     * Stays null when its key is absent, as does every field here. Code that filters images by
     * this value must allow for that.
     */
    @JSONField(name = "room_id")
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

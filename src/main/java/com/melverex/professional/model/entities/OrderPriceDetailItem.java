package com.melverex.professional.model.entities;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One line of a price breakdown. content, name and title use their Java names as keys, and only
 * hotelCount is renamed. The order of fields in the source has no effect on binding.
 */
public class OrderPriceDetailItem implements Serializable {
    private String content;
    /**
     * An absent key leaves 0.
     */
    @JSONField(name = "hotel_count")
    private int hotelCount;

    public String getContent() {
        return content;
    }
    private String name;
    private String title;


    public int getHotelCount() {
        return hotelCount;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHotelCount(int hotelCount) {
        this.hotelCount = hotelCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

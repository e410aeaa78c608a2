package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.Serializable;

/**
 * One line of a price breakdown. content, name and title use their Java names as keys, and only
 * hotelCount is renamed. The order of fields in the source has no effect on binding.
 */
public class OrderPriceDetailItem implements Serializable {
    /**
     * Kept as a JSON tree: for a hotel room fee it is the array of nightly prices (sale_date,
     * sale_price), for other lines a plain value.
     */
    private JsonNode content;
    /**
     * An absent key leaves 0.
     */
    @JsonProperty("hotel_count")
    private int hotelCount;

    public JsonNode getContent() {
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

    public void setContent(JsonNode content) {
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

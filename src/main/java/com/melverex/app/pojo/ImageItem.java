package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * An image of the home banner, the home pop-up or the splash screen, with the page it opens.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class ImageItem {
    public String title;
    public String pictureUrl;
    public String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds the lists of information entries and images that one JSON payload delivers: pop-up images,
 * splash-screen images and banners. Keys use snake case. Any list the JSON omits stays null.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class AllInformation {

    /**
     * This field has no explicit name, so it is read from the key "information_list".
     */
    public List<Information> informationList;
    /**
     * These explicit names match what the snake-case strategy would produce anyway. They keep the
     * JSON keys fixed even if the fields are renamed.
     */
    @JsonProperty(value = "app_pop")
    public List<ImageItem> appPop;
    @JsonProperty(value = "splash_screen_img")
    public List<ImageItem> splashScreenImg;
    /**
     * Reaches JSON as "app_banner" through the class-level naming strategy.
     */
    public List<ImageItem> appBanner;

    public List<ImageItem> getAppBanner() {
        return appBanner;
    }

    public List<ImageItem> getAppPop() {
        return appPop;
    }

    public List<Information> getInformationList() {
        return informationList;
    }

    public List<ImageItem> getSplashScreenImg() {
        return splashScreenImg;
    }

    public void setAppBanner(List<ImageItem> appBanner) {
        this.appBanner = appBanner;
    }

    public void setAppPop(List<ImageItem> appPop) {
        this.appPop = appPop;
    }

    public void setInformationList(List<Information> informationList) {
        this.informationList = informationList;
    }

    public void setSplashScreenImg(List<ImageItem> splashScreenImg) {
        this.splashScreenImg = splashScreenImg;
    }
}

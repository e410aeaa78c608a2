/*
 * Describes one app in the recommended-apps list, read with snake-case naming from "id",
 * "app_name", "desc", "icon_link" and "download_link".
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * An app of the recommended-apps list.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class RecommendApp {
    /**
     * A primitive int, so it is 0 when "id" is missing.
     */
    public int id;
    public String appName;
    public String desc;
    /**
     * Icon and download links are kept as the text the server sends; nothing here checks that they
     * are valid links.
     */
    public String iconLink;
    public String downloadLink;

    public String getAppName() {
        return appName;
    }

    public String getDesc() {
        return desc;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getIconLink() {
        return iconLink;
    }

    public int getId() {
        return id;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public void setId(int id) {
        this.id = id;
    }
}

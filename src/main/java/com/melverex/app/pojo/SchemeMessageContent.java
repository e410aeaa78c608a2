/*
 * Holds the title and address of the web page a push message opens, read from the "title" and
 * "url" keys. Both stay null when their keys are missing.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The content of a web page push message.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class SchemeMessageContent {
    public String title;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Carries one message-center message, read with snake-case naming from "title", "content", "desc"
 * and "release_time".
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * A message of the message center. content is HTML.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Information {
    public String title;
    public String content;
    public String desc;
    /**
     * Kept as the text the server sends; nothing here parses or checks it as a time, so its format
     * is whatever arrives.
     */
    public String releaseTime;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

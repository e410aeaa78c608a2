package com.melverex.app.pojo;

/**
 * Wraps a SchemeMessageContent payload under the JSON key data.
 */
public class SchemeMessage {
    public SchemeMessageContent data;

    public SchemeMessageContent getData() {
        return data;
    }

    public void setData(SchemeMessageContent data) {
        this.data = data;
    }
}

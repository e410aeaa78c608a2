package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The signed-in user of the app's own account (SMS login), under "user" of the login data.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class LyUser {
    public String userId;
    public String userPhone;

    public String getUserId() {
        return userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}

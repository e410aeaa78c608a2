/*
 * Wraps a single LyUser under the JSON key user.
 */
package com.melverex.app.pojo;

public class LyUserData {

    public LyUser user;

    public LyUser getUser() {
        return user;
    }

    public void setUser(LyUser user) {
        this.user = user;
    }
}

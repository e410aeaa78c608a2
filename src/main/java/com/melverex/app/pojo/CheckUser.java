package com.melverex.app.pojo;

/**
 * Data of otn/login/checkUser: flag is true while the 12306 session is signed in.
 */
public class CheckUser {
    public boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

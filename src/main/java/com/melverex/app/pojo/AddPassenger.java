package com.melverex.app.pojo;

/**
 * Data of otn/passengers/add: flag is true when the passenger was added, else message tells why.
 */
public class AddPassenger {
    public boolean flag;
    public String message;

    public boolean isFlag() {
        return flag;
    }

    public String getMessage() {
        return message;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

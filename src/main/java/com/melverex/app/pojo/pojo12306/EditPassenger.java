package com.melverex.app.pojo.pojo12306;

/**
 * Data of otn/passengers/edit: flag is true when the passenger was saved, else message tells why.
 */
public class EditPassenger {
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

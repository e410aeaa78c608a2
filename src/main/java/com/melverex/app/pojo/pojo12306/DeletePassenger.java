package com.melverex.app.pojo.pojo12306;

/**
 * Data of otn/passengers/delete: flag is true when the passenger was deleted, else message tells
 * why.
 */
public class DeletePassenger {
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

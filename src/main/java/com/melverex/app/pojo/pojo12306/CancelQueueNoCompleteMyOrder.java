package com.melverex.app.pojo.pojo12306;

/**
 * Data of cancelQueueNoCompleteMyOrder: existError is "N" when the queued order was cancelled.
 */
public class CancelQueueNoCompleteMyOrder {
    public String existError;

    public String getExistError() {
        return existError;
    }

    public void setExistError(String existError) {
        this.existError = existError;
    }
}

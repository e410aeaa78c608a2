package com.melverex.app.pojo.pojo12306;

/**
 * Data of resultOrderForDcQueue: submitStatus is true when the queued order was made.
 */
public class ResultOrderForDcQueue {
    public boolean submitStatus;

    public boolean isSubmitStatus() {
        return submitStatus;
    }

    public void setSubmitStatus(boolean submitStatus) {
        this.submitStatus = submitStatus;
    }
}

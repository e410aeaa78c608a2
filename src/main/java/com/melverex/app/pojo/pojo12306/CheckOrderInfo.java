package com.melverex.app.pojo.pojo12306;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Data of checkOrderInfo: submitStatus is true when the order may go on, else errMsg tells why.
 * canChooseSeats is "Y" when seats can be picked, chooseSeats lists the seat kinds that allow it.
 * No naming annotation here, so the keys are the camel-case field names.
 */
public class CheckOrderInfo {
    public boolean submitStatus;
    public String errMsg;
    public String canChooseSeats;
    @JsonProperty("choose_Seats")
    public String chooseSeats;

    public String getCanChooseSeats() {
        return canChooseSeats;
    }

    public String getChooseSeats() {
        return chooseSeats;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public boolean isSubmitStatus() {
        return submitStatus;
    }

    public void setCanChooseSeats(String canChooseSeats) {
        this.canChooseSeats = canChooseSeats;
    }

    public void setChooseSeats(String chooseSeats) {
        this.chooseSeats = chooseSeats;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setSubmitStatus(boolean submitStatus) {
        this.submitStatus = submitStatus;
    }
}

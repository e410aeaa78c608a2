package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

/**
 * Wraps a list of HotelRefundReason objects, read from and written to the snake_case key
 * reason_list. The list is null when that key is absent.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)

public class ReasonList {
    public List<HotelRefundReason> reasonList;

    public List<HotelRefundReason> getReasonList() {
        return reasonList;
    }

    public void setReasonList(List<HotelRefundReason> reasonList) {
        this.reasonList = reasonList;
    }
}

package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One page of the order list. The orders come under "order", as the order list has always sent
 * them.
 */
public class LyOrderList {
    @JsonProperty("order")
    public List<LyOrder> orderList;

    public List<LyOrder> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<LyOrder> orderList) {
        this.orderList = orderList;
    }
}

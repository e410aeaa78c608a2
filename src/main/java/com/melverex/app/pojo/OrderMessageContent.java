/*
 * Holds the order an order push message points at, read with snake-case naming from "order_id",
 * "order_type" and "user_id".
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The content of an order push message.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class OrderMessageContent {
    public String orderId;
    /**
     * A primitive int, so it reads as 0 when "order_type" is missing.
     */
    public int orderType;
    public String userId;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getUserId() {
        return userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

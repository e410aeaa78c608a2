/*
 * Wraps one OrderMessageContent under the JSON key data; unlike its neighbours, this class sets no
 * naming strategy.
 */
package com.melverex.app.pojo;

public class OrderMessage {

    public OrderMessageContent data;

    public OrderMessageContent getData() {
        return data;
    }

    public void setData(OrderMessageContent data) {
        this.data = data;
    }
}

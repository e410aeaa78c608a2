/*
 * Wraps a single LyOrder under the JSON key order.
 */
package com.melverex.app.pojo;

public class LyOrderDetail {

    public LyOrder order;

    public LyOrder getOrder() {
        return order;
    }

    public void setOrder(LyOrder order) {
        this.order = order;
    }
}

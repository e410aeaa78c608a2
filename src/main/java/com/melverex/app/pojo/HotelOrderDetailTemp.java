/*
 * Wraps a single order object under the key order; no naming annotation applies here.
 */
package com.melverex.app.pojo;

public class HotelOrderDetailTemp {
    public LyOrder order ;

    public LyOrder getOrder() {
        return order;
    }

    public void setOrder(LyOrder order) {
        this.order = order;
    }
}

/*
 * Wraps a list of OrderDB records plus a toPage string, read by Jackson with snake-case naming.
 */
package com.melverex.app.pojo.pojo12306;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class QueryMyOrderNoComplete {

    /**
     * Pinned to the literal key orderDBList, overriding the strategy; toPage below has no
     * annotation and is read from to_page.
     */
    @JsonProperty("orderDBList")
    public List<OrderDB> orderDBList;
    public String toPage;

    public List<OrderDB> getOrderDBList() {
        return orderDBList;
    }

    public String getToPage() {
        return toPage;
    }

    public void setOrderDBList(List<OrderDB> orderDBList) {
        this.orderDBList = orderDBList;
    }

    public void setToPage(String toPage) {
        this.toPage = toPage;
    }
}

package com.melverex.app.pojo;

import java.util.List;

/**
 * The flights of flight_query, under "list".
 */
public class FlightList {
    public List<Flight> list;

    public List<Flight> getList() {
        return list;
    }

    public void setList(List<Flight> list) {
        this.list = list;
    }
}

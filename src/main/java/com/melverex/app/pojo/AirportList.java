package com.melverex.app.pojo;

import java.util.List;

/**
 * The airports of city_flight_list and of raw/airport, under "list".
 */
public class AirportList {
    public List<Airport> list;

    public List<Airport> getList() {
        return list;
    }

    public void setList(List<Airport> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of FlightHotCity under the plain JSON key "list".
 */
package com.melverex.app.pojo;

import java.util.List;

public class FlightHotCityList {

    public List<FlightHotCity> list;

    public List<FlightHotCity> getList() {
        return list;
    }

    public void setList(List<FlightHotCity> list) {
        this.list = list;
    }
}

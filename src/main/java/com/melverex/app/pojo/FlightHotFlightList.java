/*
 * Wraps a list of FlightHotFlight under the plain JSON key "list".
 */
package com.melverex.app.pojo;

import java.util.List;

public class FlightHotFlightList {

    public List<FlightHotFlight> list;

    public List<FlightHotFlight> getList() {
        return list;
    }

    public void setList(List<FlightHotFlight> list) {
        this.list = list;
    }
}

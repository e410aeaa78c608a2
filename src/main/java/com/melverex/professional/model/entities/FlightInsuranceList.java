package com.melverex.professional.model.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Pairs a name with its insurance list; list is null, not empty, until set.
 */
public class FlightInsuranceList implements Serializable {
    private List<FlightInsurance> list;
    private String name;

    public List<FlightInsurance> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setList(List<FlightInsurance> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}

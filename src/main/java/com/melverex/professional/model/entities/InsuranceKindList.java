package com.melverex.professional.model.entities;

import java.util.List;

/**
 * Wraps a JSON object whose "list" key holds the items. The list is null, not empty, when that key
 * is absent.
 */
public class InsuranceKindList {
    private List<FlightInsuranceList> list;

    public List<FlightInsuranceList> getList() {
        return list;
    }

    public void setList(List<FlightInsuranceList> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of InsuranceKind so that a JSON object with a "list" key binds to a typed holder.
 */
package com.melverex.professional.model.entities;

import com.melverex.app.pojo.InsuranceKind;

import java.util.List;

public class InsuranceKindList {
    private List<InsuranceKind> list;

    public List<InsuranceKind> getList() {
        return list;
    }

    public void setList(List<InsuranceKind> list) {
        this.list = list;
    }
}

/*
 * Wraps a list of InsuranceKind items under the plain key list, without snake-case naming.
 */
package com.melverex.app.pojo;

import java.util.List;

public class InsuranceKindList {
    public List<InsuranceKind> list;

    public List<InsuranceKind> getList() {
        return list;
    }

    public void setList(List<InsuranceKind> list) {
        this.list = list;
    }
}

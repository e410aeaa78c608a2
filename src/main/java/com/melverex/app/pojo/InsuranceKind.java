/*
 * Holds one named kind of insurance and its Insurance entries, read and replaced through plain
 * getters and setters.
 */
package com.melverex.app.pojo;

import java.io.Serializable;
import java.util.List;

public class InsuranceKind implements Serializable {
    /**
     * Serializing this object also writes this list, which fails unless the list and each
     * Insurance in it are serializable.
     */
    private List<Insurance> list;
    private String name;

    public List<Insurance> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public void setList(List<Insurance> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }
}

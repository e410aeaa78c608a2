package com.melverex.app.pojo;

import java.util.List;

/**
 * Wraps a list of PlaneRule objects. With no naming annotation, the JSON key stays planeRuleList.
 */
public class PlaneRules {
    public List<PlaneRule> planeRuleList;

    public List<PlaneRule> getPlaneRuleList() {
        return planeRuleList;
    }

    public void setPlaneRuleList(List<PlaneRule> planeRuleList) {
        this.planeRuleList = planeRuleList;
    }
}

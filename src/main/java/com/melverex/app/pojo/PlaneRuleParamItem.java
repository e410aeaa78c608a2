/*
 * Describes one cabin to ask a refund rule for, written into the rules_param array with the
 * snake-case keys airline_code, class_code, dep_date, dep_code and arr_code. OrderExtensionFlight
 * reads the same five keys, so its getters can fill these setters field by field.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * One cabin of the rules_param JSON array sent to get_plane_rules.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class PlaneRuleParamItem {
    /**
     * get_plane_rules answers with one PlaneRule per cabin in cabin order, so an item's position
     * in the array ties it to its rule.
     */
    public String airlineCode;
    public String classCode;
    public String depDate;
    public String depCode;
    public String arrCode;

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getArrCode() {
        return arrCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getDepCode() {
        return depCode;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public void setArrCode(String arrCode) {
        this.arrCode = arrCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }
}

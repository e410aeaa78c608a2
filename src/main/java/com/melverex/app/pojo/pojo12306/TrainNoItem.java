/*
 * Maps one JSON record to a mutable bean through Jackson; the class-level naming strategy turns
 * each camelCase property into a snake_case key, so stationTrainCode is read from and written to
 * "station_train_code".
 */
package com.melverex.app.pojo.pojo12306;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * The strategy applies to every property without an explicit name, so renaming a field or accessor
 * changes the JSON key it binds to.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class TrainNoItem {
    public String trainClassName;

    @JsonProperty("isEnabled")
    public boolean isEnabled;

    public String stationTrainCode;

    public String startTime;
    public String arriveTime;
    /**
     * The times and stopoverTime are plain Strings, so Jackson copies the text without parsing it,
     * and a key absent from the JSON leaves its field null.
     */
    public String stopoverTime;

    public String startStationName;
    public String endStationName;
    public String serviceType;

    public String stationName;
    public String stationNo;

    public String getArriveTime() {
        return arriveTime;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationNo() {
        return stationNo;
    }

    public String getStationTrainCode() {
        return stationTrainCode;
    }

    public String getStopoverTime() {
        return stopoverTime;
    }

    public String getTrainClassName() {
        return trainClassName;
    }

    /**
     * As a primitive boolean the flag reads false, never null, when it was not set.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public void setStationTrainCode(String stationTrainCode) {
        this.stationTrainCode = stationTrainCode;
    }

    public void setStopoverTime(String stopoverTime) {
        this.stopoverTime = stopoverTime;
    }

    public void setTrainClassName(String trainClassName) {
        this.trainClassName = trainClassName;
    }
}

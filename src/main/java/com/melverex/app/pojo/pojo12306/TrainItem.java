/*
 * Holds one train entry as a mutable bean whose fields are all public and each also has a plain
 * getter and setter that read or write it with no check, conversion or default, so direct access
 * and accessors always see the same value. Every value except differenceDay and seatList is kept
 * as a String, so any parsing of times, dates or flags happens in the reading code, and the
 * per-seat breakdown lives in a separate list of TrainSeat objects.
 */
package com.melverex.app.pojo.pojo12306;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter or direct assignment fills it.
 */
public class TrainItem {
    public String trainNo;
    public String trainCode;
    public String seatTypes;
    public String ypEx;

    public String startStationName;
    public String startStationCode;
    public String toStationName;
    public String toStationCode;
    public String fromStationName;
    public String fromStationCode;
    public String endStationName;
    public String endStationCode;

    public String locationCode;
    /**
     * fromStationNo and toStationNo are Strings, so compareTo orders them as text: if they hold
     * digits, "10" sorts before "9", and numeric order needs parsing first.
     */
    public String fromStationNo;
    public String toStationNo;

    /**
     * startTime, arriveTime and the duration fields are stored exactly as given; nothing here
     * checks a format or that arrival follows departure.
     */
    public String startTime;
    public String arriveTime;
    public String runDuration;
    public String runDurationCn;
    /**
     * canWebBuy is a String rather than a boolean, so callers must compare its text with equals
     * and allow for null.
     */
    public String canWebBuy;

    public String ypInfo;
    public String secretStr;
    public String buttonText;

    public String fromMonthDayCn;
    public String toMonthDayCn;
    /**
     * differenceDay is a boxed Integer that starts null; using it in int arithmetic or assigning
     * it to an int unboxes it and throws NullPointerException while it is unset.
     */
    public Integer differenceDay;
    public String differenceDayCn;
    /**
     * fromDate, toDate, the month-day fields and differenceDay are set independently; nothing
     * keeps them consistent, so changing one leaves the others as they were.
     */
    public String fromDate;
    public String toDate;

    /**
     * seatList starts null rather than empty, so check it before iterating.
     */
    public List<TrainSeat> seatList;

    public String getArriveTime() {
        return arriveTime;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCanWebBuy() {
        return canWebBuy;
    }

    public Integer getDifferenceDay() {
        return differenceDay;
    }

    public String getDifferenceDayCn() {
        return differenceDayCn;
    }

    public String getEndStationCode() {
        return endStationCode;
    }

    public String getEndStationName() {
        return endStationName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getFromMonthDayCn() {
        return fromMonthDayCn;
    }

    public String getFromStationCode() {
        return fromStationCode;
    }

    public String getFromStationName() {
        return fromStationName;
    }

    public String getFromStationNo() {
        return fromStationNo;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public String getRunDuration() {
        return runDuration;
    }

    public String getRunDurationCn() {
        return runDurationCn;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it are seen by every holder
     * of this TrainItem.
     */
    public List<TrainSeat> getSeatList() {
        return seatList;
    }

    public String getSeatTypes() {
        return seatTypes;
    }

    public String getSecretStr() {
        return secretStr;
    }

    public String getStartStationCode() {
        return startStationCode;
    }

    public String getStartStationName() {
        return startStationName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getToDate() {
        return toDate;
    }

    public String getToMonthDayCn() {
        return toMonthDayCn;
    }

    public String getToStationCode() {
        return toStationCode;
    }

    public String getToStationName() {
        return toStationName;
    }

    public String getToStationNo() {
        return toStationNo;
    }

    public String getTrainCode() {
        return trainCode;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public String getYpEx() {
        return ypEx;
    }

    public String getYpInfo() {
        return ypInfo;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCanWebBuy(String canWebBuy) {
        this.canWebBuy = canWebBuy;
    }

    /**
     * Accepts null, which returns differenceDay to its unset state.
     */
    public void setDifferenceDay(Integer differenceDay) {
        this.differenceDay = differenceDay;
    }

    public void setDifferenceDayCn(String differenceDayCn) {
        this.differenceDayCn = differenceDayCn;
    }

    public void setEndStationCode(String endStationCode) {
        this.endStationCode = endStationCode;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setFromMonthDayCn(String fromMonthDayCn) {
        this.fromMonthDayCn = fromMonthDayCn;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public void setFromStationName(String fromStationName) {
        this.fromStationName = fromStationName;
    }

    public void setFromStationNo(String fromStationNo) {
        this.fromStationNo = fromStationNo;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    public void setRunDuration(String runDuration) {
        this.runDuration = runDuration;
    }

    public void setRunDurationCn(String runDurationCn) {
        this.runDurationCn = runDurationCn;
    }

    /**
     * Keeps the caller's reference without copying, so caller and object share one list
     * afterwards; passing null clears it.
     */
    public void setSeatList(List<TrainSeat> seatList) {
        this.seatList = seatList;
    }

    public void setSeatTypes(String seatTypes) {
        this.seatTypes = seatTypes;
    }

    public void setSecretStr(String secretStr) {
        this.secretStr = secretStr;
    }

    public void setStartStationCode(String startStationCode) {
        this.startStationCode = startStationCode;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setToMonthDayCn(String toMonthDayCn) {
        this.toMonthDayCn = toMonthDayCn;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public void setToStationName(String toStationName) {
        this.toStationName = toStationName;
    }

    public void setToStationNo(String toStationNo) {
        this.toStationNo = toStationNo;
    }

    public void setTrainCode(String trainCode) {
        this.trainCode = trainCode;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public void setYpEx(String ypEx) {
        this.ypEx = ypEx;
    }

    public void setYpInfo(String ypInfo) {
        this.ypInfo = ypInfo;
    }
}

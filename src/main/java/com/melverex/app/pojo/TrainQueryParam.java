/*
 * Bundles a train search for the train list page, which receives it as JSON. It holds both
 * stations by code and name, the date, a high-speed-only flag and the 12306 device values exp and
 * dfp. With no naming annotation, the JSON keys are the field names as written, e.g.
 * "fromStationCode".
 */
package com.melverex.app.pojo;

/**
 * The train query handed to the train list page as JSON.
 */
public class TrainQueryParam {
    public String fromStationCode;
    public String toStationCode;
    public String fromStationName;
    public String toStationName;
    public String date;
    /**
     * A primitive that is false when never set or when its key is missing.
     */
    public boolean onlyHsr;
    /**
     * Named like the exp and dfp of LogDevice, which go out as the RAIL_EXPIRATION and
     * RAIL_DEVICEID cookies.
     */
    public String exp;
    public String dfp;

    public String getDate() {
        return date;
    }

    public String getDfp() {
        return dfp;
    }

    public String getExp() {
        return exp;
    }

    public String getFromStationCode() {
        return fromStationCode;
    }

    public String getFromStationName() {
        return fromStationName;
    }

    public boolean getOnlyHsr() {
        return onlyHsr;
    }

    public String getToStationCode() {
        return toStationCode;
    }

    public String getToStationName() {
        return toStationName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDfp(String dfp) {
        this.dfp = dfp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public void setFromStationName(String fromStationName) {
        this.fromStationName = fromStationName;
    }

    public void setOnlyHsr(boolean onlyHsr) {
        this.onlyHsr = onlyHsr;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public void setToStationName(String toStationName) {
        this.toStationName = toStationName;
    }
}

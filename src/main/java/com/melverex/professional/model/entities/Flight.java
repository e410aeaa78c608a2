package com.melverex.professional.model.entities;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class Flight implements Serializable {
    private String airlineCode;
    private String airlineCodename;

    private String arrCode;
    private String arrCodename;

    private String arrTime;

    private String cabin;
    private List<Cabin> cabinList;

    private String depCode;
    private String depCodename;

    private String depDate;
    private String depTime;

    private String flightNo;
    private String planeModel;

    private String terminal;

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getAirlineCodename() {
        return airlineCodename;
    }

    public String getArrCode() {
        return arrCode;
    }

    public String getArrCodename() {
        return arrCodename;
    }

    public String getArrTime() {
        return arrTime;
    }

    /**
     * Parses the cabin JSON string, an object whose values are each a Cabin, into a list; keys
     * only reach the values and are dropped. E.g. {"a":{"price":800},"b":""} yields one Cabin
     * priced 800, b's empty value being skipped.
     */
    public List<Cabin> getCabin() {
        // The first non-null result is cached: later calls return it without parsing cabin again,
        // even after setCabin.
        if (cabinList != null) {
            return cabinList;
        }
        // Any parse failure is printed and turns into null, so callers must handle null rather
        // than an exception.
        try {
            if (!TextUtils.isEmpty(cabin)) {
                JSONObject originObject = JSON.parseObject(cabin);
                if (originObject != null) {
                    Set<String> keys = originObject.keySet();
                    if (keys != null && keys.size() > 0) {

                        for (String key : keys) {
                            if (!TextUtils.isEmpty(key)) {
                                String objectStr = originObject.getString(key);
                                if (!TextUtils.isEmpty(objectStr)) {
                                    Cabin cabin = JSON.parseObject(objectStr, new TypeReference<Cabin>() {});
                                    if (cabin != null) {
                                        if (cabinList == null) {
                                            cabinList = new ArrayList<>();
                                        }
                                        cabinList.add(cabin);
                                    }
                                }
                            }
                        }

                        // Still null here if every value was empty or parsed to null.
                        return cabinList;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when cabin is empty, parses to null, or has no keys.
        return null;
    }

    public String getDepCode() {
        return depCode;
    }

    public String getDepCodename() {
        return depCodename;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getPlaneModel() {
        return planeModel;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setAirlineCode(String airlineCode) {
        this.airlineCode = airlineCode;
    }

    public void setAirlineCodename(String airlineCodename) {
        this.airlineCodename = airlineCodename;
    }

    public void setArrCode(String arrCode) {
        this.arrCode = arrCode;
    }

    public void setArrCodename(String arrCodename) {
        this.arrCodename = arrCodename;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    public void setDepCodename(String depCodename) {
        this.depCodename = depCodename;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setPlaneModel(String planeModel) {
        this.planeModel = planeModel;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }
}

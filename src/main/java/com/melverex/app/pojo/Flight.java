/*
 * Holds one flight's route, times, airline, aircraft and terminal as plain strings with getters
 * and setters. Cabin fares arrive as a single JSON string in cabin, which Jackson reads and writes
 * under that name. getCabins turns that string into Cabin objects on demand and keeps the result
 * in cabinList. setCabin never clears that cache, so call order matters: set cabin before reading
 * cabins, because a cabin set after a successful parse is not seen.
 */
package com.melverex.app.pojo;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.util.JsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Flight implements Serializable {
    private String airlineCode;
    private String airlineCodename;

    private String arrCode;
    private String arrCodename;

    private String arrTime;

    /**
     * Read and written under "cabin" as the server sends it, a JSON string; getCabins() parses it.
     */
    @JsonProperty("cabin")
    private String cabin;
    /**
     * Null until getCabins parses cabin as a JSON object, and set back to null when that parse
     * throws, so the next call tries again.
     */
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
     * priced 800, b's empty value being skipped. Never null: an empty or unreadable cabin string
     * gives an empty list.
     */
    @JsonIgnore
    public List<Cabin> getCabins() {
        // Returns the same list instance each time, so a caller that edits it changes what later
        // calls get.
        if (cabinList != null) {
            return cabinList;
        }
        // Any parse failure is printed and turns into an empty list.
        try {
            if (!TextUtils.isEmpty(cabin)) {
                ObjectMapper mapper = JsonUtil.getInstance().getMapper();
                JsonNode originObject = mapper.readTree(cabin);
                // A cabin string holding an array or a scalar fails this test and ends in a fresh,
                // uncached empty list.
                if (originObject != null && originObject.isObject()) {
                    Iterator<JsonNode> values = originObject.elements();
                    // Created before iterating so an object with no entries, such as {}, still
                    // yields and caches an empty list.
                    cabinList = new ArrayList<>();
                    while (values.hasNext()) {
                        JsonNode value = values.next();
                        // A value that is itself a JSON string is unwrapped before reading, so
                        // {"a":"{\"price\":800}"} parses like {"a":{"price":800}}; any other node
                        // is re-serialized to text.
                        String objectStr = value.isTextual() ? value.asText() : value.toString();
                        if (!TextUtils.isEmpty(objectStr)) {
                            Cabin cabin = mapper.readValue(objectStr, Cabin.class);
                            // A JSON null value becomes the text "null", which Jackson reads back
                            // as null, so this check keeps nulls out of the list.
                            if (cabin != null) {
                                cabinList.add(cabin);
                            }
                        }
                    }
                    return cabinList;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // One bad value discards the entries already added, so the result is all or nothing.
            cabinList = null;
        }
        // Reached when cabin is empty, not an object, or unreadable.
        return new ArrayList<>();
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

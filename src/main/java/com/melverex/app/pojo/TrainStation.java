/*
 * Holds one station's data in mutable fields that are filled by a constructor or by setters. Four
 * getters (stationName, pinyin, shortPinyin, sortLetters) override ones declared in its supertype,
 * so code that works through Station reads these fields. No value is computed, checked or kept in
 * step with another field.
 */
package com.melverex.app.pojo;

import java.io.Serializable;

public class TrainStation extends Station implements Serializable{

    /**
     * id and stationId are stored separately; nothing here links or copies one to the other.
     */
    private Long id;
    private Long stationId;
    /**
     * name and stationName are independent fields, so setting name alone leaves getStationName()
     * returning null.
     */
    private String name;
    private String stationName;
    private String stationCode;
    private String pinyin;
    private String shortPinyin;
    private String sortLetters;
    //车站类型
    private Integer type;
    /**
     * Full constructor takes fields in declaration order and stores each as given; nulls are kept
     * and no field is checked or defaulted.
     */
    public TrainStation(Long id, Long stationId, String name, String stationName,
            String stationCode, String pinyin, String shortPinyin, String sortLetters,
            Integer type) {
        this.id = id;
        this.stationId = stationId;
        this.name = name;
        this.stationName = stationName;
        this.stationCode = stationCode;
        this.pinyin = pinyin;
        this.shortPinyin = shortPinyin;
        this.sortLetters = sortLetters;
        this.type = type;
    }
    /**
     * Leaves every field null.
     */
    public TrainStation() {
    }
    /**
     * Sets only id; every other field stays null until its setter is called.
     */
    public TrainStation(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getStationId() {
        return this.stationId;
    }
    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    @Override
    public String getStationName() {
        return this.stationName;
    }
    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
    public String getStationCode() {
        return this.stationCode;
    }
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }
    @Override
    public String getPinyin() {
        return this.pinyin;
    }
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
    @Override
    public String getShortPinyin() {
        return this.shortPinyin;
    }
    public void setShortPinyin(String shortPinyin) {
        this.shortPinyin = shortPinyin;
    }
    @Override
    public String getSortLetters() {
        return this.sortLetters;
    }
    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
    public Integer getType() {
        // Boxed, so an unset type reads as null; unboxing it to int would throw.
        return this.type;
    }
    public void setType(Integer type) {
        this.type = type;
    }
}

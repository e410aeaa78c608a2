/*
 * Holds one saved passenger as Jackson reads and writes it. Each getter and setter only reads or
 * assigns its field.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Stored passenger bound by Jackson. The unannotated fields del, id and passenger use their Java
 * names as keys.
 */
public class LyPassenger {
    @JsonProperty("add_time")
    private String addTime;
    /**
     * The certificate number is text, so leading zeros survive; a numeric type would drop them.
     */
    @JsonProperty("certificates_number")
    private String certificatesNumber;
    @JsonProperty("certificates_type")
    private String certificatesType;
    /**
     * del, id and userId are int, so an absent key leaves 0. Under Jackson's default settings a
     * JSON null also becomes 0, so zero cannot be told apart from a missing value.
     */
    private int del;
    private int id;
    @JsonProperty("link_phone")
    private String linkPhone;
    private String passenger;
    @JsonProperty("user_id")
    private int userId;

    public String getAddTime() {
        return addTime;
    }

    public String getCertificatesNumber() {
        return certificatesNumber;
    }

    public String getCertificatesType() {
        return certificatesType;
    }

    public int getDel() {
        return del;
    }

    public int getId() {
        return id;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getPassenger() {
        return passenger;
    }

    public int getUserId() {
        return userId;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCertificatesNumber(String certificatesNumber) {
        this.certificatesNumber = certificatesNumber;
    }

    public void setCertificatesType(String certificatesType) {
        this.certificatesType = certificatesType;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

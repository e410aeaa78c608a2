/*
 * Describes one passenger on a flight order: a name, a certificate type and number, and the chosen
 * insurance entries. Keys use snake case, such as "certificates_type".
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class FlightOrderPassenger {

    public String passenger;
    /**
     * The boxed Integer lets an absent certificate type stay null instead of turning into 0.
     */
    public Integer certificatesType;
    public String certificatesNumber;
    /**
     * Insurance entries are int values in a list. The list is null when the key is missing.
     */
    public List<Integer> insurance;

    public String getCertificatesNumber() {
        return certificatesNumber;
    }

    public Integer getCertificatesType() {
        return certificatesType;
    }

    public List<Integer> getInsurance() {
        return insurance;
    }

    public String getPassenger() {
        return passenger;
    }

    public void setCertificatesNumber(String certificatesNumber) {
        this.certificatesNumber = certificatesNumber;
    }

    public void setCertificatesType(Integer certificatesType) {
        this.certificatesType = certificatesType;
    }

    public void setInsurance(List<Integer> insurance) {
        this.insurance = insurance;
    }

    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }
}

/*
 * Holds one train passenger's name, certificate number and numeric type codes, bound through
 * snake_case keys.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)

public class TrainOrderPassenger {
    public String certificatesNumber;
    /**
     * certificates_type and passenger_type are Integer here. A missing key yields null, and
     * unboxing that null throws a NullPointerException.
     */
    public Integer certificatesType;
    public String passenger;
    public Integer passengerType;

    public String getCertificatesNumber() {
        return certificatesNumber;
    }
    public Integer getCertificatesType() {
        return certificatesType;
    }
    public String getPassenger() {
        return passenger;
    }
    public Integer getPassengerType() {
        return passengerType;
    }
    public void setCertificatesNumber(String certificatesNumber) {
        this.certificatesNumber = certificatesNumber;
    }
    public void setCertificatesType(Integer certificatesType) {
        this.certificatesType = certificatesType;
    }
    public void setPassenger(String passenger) {
        this.passenger = passenger;
    }
    public void setPassengerType(Integer passengerType) {
        this.passengerType = passengerType;
    }
}

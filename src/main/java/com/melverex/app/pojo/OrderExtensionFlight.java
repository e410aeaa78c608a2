package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Snake-case keys apply here, so userAddressInfo maps to user_address_info, the mail info JSON. The
 * flight's airline, cabin class, date and airports (airline_code, class_code, dep_date, dep_code,
 * arr_code) ask for its refund rule.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class OrderExtensionFlight {
    public String userAddressInfo;
    public String airlineCode;
    public String classCode;
    public String depDate;
    public String depCode;
    public String arrCode;

    public String getUserAddressInfo() {
        return userAddressInfo;
    }

    public void setUserAddressInfo(String userAddressInfo) {
        this.userAddressInfo = userAddressInfo;
    }

    public String getAirlineCode() {
        return airlineCode;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepCode() {
        return depCode;
    }

    public String getArrCode() {
        return arrCode;
    }
}

package com.melverex.app.pojo;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Snake-case keys apply here, so userAddressInfo maps to user_address_info, the mail info JSON.
 */
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class OrderExtensionFlight {
    public String userAddressInfo;

    public String getUserAddressInfo() {
        return userAddressInfo;
    }

    public void setUserAddressInfo(String userAddressInfo) {
        this.userAddressInfo = userAddressInfo;
    }
}

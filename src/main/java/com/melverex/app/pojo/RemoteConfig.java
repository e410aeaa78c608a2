/*
 * Holds two phone numbers from a remote configuration. With no naming annotation, the keys are
 * telephone and tripTelephone as written.
 */
package com.melverex.app.pojo;

// 远程配置

public class RemoteConfig {
    public String  telephone ;
    public String  tripTelephone;


    public String getTelephone() {
        return telephone;
    }

    public String getTripTelephone() {
        return tripTelephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTripTelephone(String tripTelephone) {
        this.tripTelephone = tripTelephone;
    }
}

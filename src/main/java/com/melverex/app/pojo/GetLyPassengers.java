/*
 * Reads the "link_mans" list of LyPassenger entries. It then builds and caches an equivalent list
 * of Passenger objects on demand, so both passenger models can be used from one response.
 */
package com.melverex.app.pojo;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.melverex.app.pojo.pojo12306.Passenger;
import app.util.AppMetaUtil;

import java.util.ArrayList;
import java.util.List;

@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class GetLyPassengers {
    @JsonProperty(value = "link_mans")
    public List<LyPassenger> lyPassengerList;

    public List<Passenger> passengerList;

    public List<LyPassenger> getLyPassengerList() {
        return lyPassengerList;
    }

    public void setLyPassengerList(List<LyPassenger> lyPassengerList) {
        this.lyPassengerList = lyPassengerList;
    }

    public List<Passenger> getPassengerList() {
        // The converted list is built once and then returned as is. Changing lyPassengerList after
        // the first call does not refresh it.
        if (passengerList != null) return passengerList;
        if (lyPassengerList != null) {
            passengerList = new ArrayList<>();
            for (int i = 0, l = lyPassengerList.size(); i < l; i++) {
                Passenger p = new Passenger();
                LyPassenger lp = lyPassengerList.get(i);
                // 身份证第17位为性别位，偶数为女
                if (lp.getCertificatesType().equals("1")) {
                    // For certificate type "1", index 16 of the number is read as a digit. For
                    // example, a digit of 4 gives 4 % 2 == 0 and "F", while 7 gives "M". Every
                    // other certificate type falls back to "M".
                    int sex = Integer.parseInt("" + lp.getCertificatesNumber().charAt(16));
                    p.setSexCode(sex % 2 == 0 ? "F" : "M");
                } else {
                    p.setSexCode("M");
                }
                // The id becomes the code as a string. totalTimes and countryCode are fixed to
                // "99" and "CN". The certificate type is mapped through AppMetaUtil.mapSeatCode.
                p.setCode("" + lp.getId());
                p.setTotalTimes("99");
                p.setPassengerName(lp.getPassenger());
                p.setCountryCode("CN");
                p.setPassengerIdNo(lp.getCertificatesNumber());
                p.setPassengerIdTypeCode(AppMetaUtil.mapSeatCode(lp.getCertificatesType()));
                passengerList.add(p);
            }
            return passengerList;
        }
        // Null is returned only when neither list is set. An empty "link_mans" list yields an
        // empty, cached result instead.
        return null;
    }
}

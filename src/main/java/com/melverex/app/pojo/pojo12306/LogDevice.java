package com.melverex.app.pojo.pojo12306;

/**
 * The 12306 device id: exp and dfp go out as the RAIL_EXPIRATION and RAIL_DEVICEID cookies.
 */
public class LogDevice {
    public String exp;
    public String dfp;

    public String getDfp() {
        return dfp;
    }

    public String getExp() {
        return exp;
    }

    public void setDfp(String dfp) {
        this.dfp = dfp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }
}

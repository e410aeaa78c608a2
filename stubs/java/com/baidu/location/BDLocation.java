/*
 * Stand-in for the Baidu location SDK's location result (not served on Maven Central). getLocType() tells a
 * fix from a failure: TypeGpsLocation (61), TypeNetWorkLocation (161) and TypeOffLineLocation (66) are fixes
 * (the LocationClient stand-in reports 161); TypeCriteriaException (62) means the device found nothing to
 * locate by, and the other fields are then unset.
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    int locType;
    double latitude;
    double longitude;
    String city;
    String addrStr;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return addrStr;
    }
}

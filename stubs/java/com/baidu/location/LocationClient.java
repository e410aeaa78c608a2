/*
 * Stand-in for the Baidu location SDK's client (not served on Maven Central). A device: the place it
 * reports comes from JVM system properties:
 *   -Dlocation.latitude=39.915   -Dlocation.longitude=116.404   (degrees, decimal)
 *   -Dlocation.city=北京市        -Dlocation.address=北京市东城区东长安街   (reported only with
 *                                  LocationClientOption.setIsNeedAddress(true), as the SDK does)
 * With latitude and longitude set, start() reports a fix (BDLocation.TypeNetWorkLocation); without them
 * it reports BDLocation.TypeCriteriaException and no place, as a device without a fix does. The report
 * is posted to the main thread, once per start(); the client stays started until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation location = locate();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation locate() {
        BDLocation location = new BDLocation();
        String latitude = System.getProperty("location.latitude");
        String longitude = System.getProperty("location.longitude");
        if (latitude == null || longitude == null) {
            location.locType = BDLocation.TypeCriteriaException;
            return location;
        }
        location.locType = BDLocation.TypeNetWorkLocation;
        location.latitude = Double.parseDouble(latitude);
        location.longitude = Double.parseDouble(longitude);
        if (option.isNeedAddress) {
            location.city = System.getProperty("location.city");
            location.addrStr = System.getProperty("location.address");
        }
        return location;
    }
}

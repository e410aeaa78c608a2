/*
 * Wraps one Baidu LocationClient as a process-wide singleton. The constructor creates the
 * LocationReceiver that gets updates. init builds the client, registers that receiver and sets the
 * options, and it must run before start, stop or isStarted have a client to act on. start and stop
 * act only when a client exists and its running state calls for it, so repeated calls do nothing
 * extra.
 */
package app.util;

import android.content.Context;

import app.location.LocationReceiver;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.orhanobut.logger.Logger;

public class LocationUtil {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    public static volatile LocationUtil instance;

    public LocationClient locationClient = null;

    public BDLocationListener locationListener = null;

    public static LocationUtil getInstance() {
        if (instance == null) {
            synchronized (LocationUtil.class){
                if(instance == null){
                    instance = new LocationUtil();
                }
            }
        }
        return instance;
    }

    public LocationUtil() {
        locationListener = new LocationReceiver();
    }

    /**
     * Each call creates a new client and registers the same listener; an earlier client is
     * replaced without being stopped.
     */
    public void init(Context context) {
        // 声明LocationClient类
        locationClient = new LocationClient(context);
        // 注册监听函数
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        //可选，设置定位模式为低功耗
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息
        option.setOpenAutoNotifyMode();
        //可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationDescribe(true);
        //可选，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        //可选，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程
        option.SetIgnoreCacheException(false);
        //可选，是否收集CRASH信息
        option.setEnableSimulateGps(true);
        //可选，是否需要过滤GPS仿真结果
        locationClient.setLocOption(option);
    }

    public void start() {
        Logger.t("BaiduLocationApiDem").d("start");

        if (locationClient != null && !locationClient.isStarted()) {
            locationClient.start();
        }
    }

    public void stop() {
        Logger.t("BaiduLocationApiDem").d("stop");

        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
    }

    /**
     * Unlike start and stop this does not check for a null client, so it throws if init has not
     * run.
     */
    public boolean isStarted(){
        return locationClient.isStarted();
    }
}

package app.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.melverex.app.base.AppApplication;
import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.HotelCity;
import com.melverex.app.pojo.LocationInfo;
import com.melverex.app.pojo.TrainStation;
import com.melverex.app.pojo.enumeration.CacheKeyEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.orhanobut.logger.Logger;

import app.core.AppCache;
import app.util.CacheUtil;
import app.util.LocationUtil;

/**
 * 定位回调：缓存位置信息（LOCATION_INFO），并把所在城市写为车站、机场、酒店城市的定位城市。
 * Each start takes one result and stops locating, which is what callers wait for through
 * LocationUtil.isStarted(). A failed location changes nothing.
 */
public class LocationReceiver implements BDLocationListener {

    @Override
    public void onReceiveLocation(BDLocation location) {
        LocationUtil.getInstance().stop();
        if (location == null) return;
        int type = location.getLocType();
        if (type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation
                && type != BDLocation.TypeOffLineLocation) {
            Logger.t("BaiduLocationApiDem").d("定位失败:" + type);
            return;
        }

        LocationInfo locationInfo = new LocationInfo();
        locationInfo.setLatitude(location.getLatitude());
        locationInfo.setLongitude(location.getLongitude());
        locationInfo.setAddress(location.getAddrStr());
        CacheUtil.put(CacheKeyEnum.LOCATION_INFO, locationInfo);

        // The SDK names a city with its suffix ("北京市"); the city lists name it without.
        String city = location.getCity();
        if (city == null) return;
        if (city.endsWith("市")) city = city.substring(0, city.length() - 1);

        // The old located city goes even when the new one is not in a list.
        AppCache appCache = AppApplication.getInstance().getAppComponent().getAppCache();
        HotelCity hotelCity = appCache.getTrainDao().findCityByName(city);
        appCache.getTrainDao().deleteByType(StationTypeEnum.LOCATION_CITY);
        if (hotelCity != null) {
            hotelCity.setId(null);
            hotelCity.setType(StationTypeEnum.LOCATION_CITY.ordinal());
            appCache.getTrainDao().insertCity(hotelCity);
        }
        TrainStation station = appCache.getContactDao().findByName(city);
        appCache.getContactDao().deleteByType(StationTypeEnum.LOCATION_CITY);
        if (station != null) {
            station.setId(null);
            station.setType(StationTypeEnum.LOCATION_CITY.ordinal());
            appCache.getContactDao().insert(station);
        }
        Airport airport = appCache.getSessionDao().findByCityName(city);
        appCache.getSessionDao().deleteByType(StationTypeEnum.LOCATION_CITY);
        if (airport != null) {
            // Airport rows are keyed by (id, type), so the copy keeps its id, as hot airports do.
            airport.setType(StationTypeEnum.LOCATION_CITY.ordinal());
            appCache.getSessionDao().insert(airport);
        }
    }
}

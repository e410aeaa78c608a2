/*
 * Holds the hotel search logic over the shared AppCache: getters and setters map search criteria
 * such as keyword, dates, price ranges, stars, district and sort index onto cache fields, and the
 * view reads them back from there. Network calls go through hotelService and ApiClient, with a
 * ProgressObserver wrapping each ResultCallback together with the view. reset loads the filter
 * selector once and reuses it, setCityName fetches one hotel and navigates to the detail route,
 * and setSelectedDateIndex gathers the stored criteria into a query for one page of the hotel
 * list. appModel and hotelService are not set by the constructor and must be assigned before the
 * methods that use them run.
 */
package com.melverex.app.category.hotel.query;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.api.HotelApi;
import app.util.ApiClient;
import app.core.AppCache;
import app.hotel.query.HotelQueryView;
import app.hotel.query.HotelSelectorView;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import com.melverex.app.pojo.HotelCity;
import com.melverex.app.pojo.HotelDistrict;
import com.melverex.app.pojo.HotelInfo;
import com.melverex.app.pojo.HotelList;
import com.melverex.app.pojo.HotelPriceRange;
import com.melverex.app.pojo.HotelSelector;
import com.melverex.app.pojo.HotelStar;
import com.melverex.app.pojo.LocationInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 酒店检索 逻辑与模型
 */
public class HotelQueryPresenter implements HotelQueryView {
    public AppCache appModel;
    public final HotelSelectorView view;
    public HotelApi hotelService;

    public HotelQueryPresenter(@NonNull HotelSelectorView view) {
        this.view = view;
        // Registers itself with the view at construction, so the view can call back as soon as the
        // presenter exists.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
        // Clears the passenger map in the shared cache each time the screen starts.
        appModel.setPassengerMap((LinkedHashMap) null);
    }

    @Override
    public void stop() {
        view.showContent();
    }

    /**
     * The keyword lives in the cache's getTrainNo slot, and setKeyword writes that same slot, so
     * the two stay paired.
     */
    public String getKeyword() {
        return appModel.getTrainNo();
    }

    public void exit() {
        view.showProgress4();
    }

    public Calendar getCheckInDate() {
        return appModel.getDepartDate();
    }

    public Calendar getCheckOutDate() {
        // 未选离店日期时默认入住次日
        if (appModel.getReturnDate() == null) {
            // Cloning keeps the check-in Calendar itself from being advanced; Calendar.add rolls
            // over month ends, so a check-in on the last day of a month gives the first day of the
            // next month.
            Calendar nextDay = (Calendar) appModel.getDepartDate().clone();
            nextDay.add(Calendar.DAY_OF_MONTH, 1);
            appModel.setReturnDate(nextDay.getTime());
        }
        return appModel.getReturnDate();
    }

    @Override
    public void setSelectedIndex(int selectedIndex) {
        // The selected index is kept in the cache's count field and is later sent as order_by by
        // setSelectedDateIndex.
        appModel.setCount(selectedIndex);
    }

    @Override
    public LocationInfo getLocation() {
        return appModel.getLocationInfo();
    }

    @Override
    public LinkedHashMap<String, HotelPriceRange> getPriceRanges() {
        return appModel.getPriceRangeMap();
    }

    @Override
    public void setPriceRanges(LinkedHashMap<String, HotelPriceRange> priceRanges) {
        appModel.setPriceRangeMap(priceRanges);
    }

    @Override
    public LinkedHashMap<String, HotelStar> getHotelStars() {
        return appModel.getStarMap();
    }

    @Override
    public void setHotelStars(LinkedHashMap<String, HotelStar> starMap) {
        appModel.setStarMap(starMap);
    }

    @Override
    public List<HotelDistrict> getDistricts() {
        // Returns null, not an empty list, when no city has been chosen.
        if(appModel.getHotelCity()!=null)
            return appModel.getHotelCity().getDistrictList();
        return null;
    }

    @Override
    public void setDistrict(HotelDistrict district) {
        appModel.setHotelDistrict(district);
    }

    public void setKeyword(String keyword) {
        appModel.setTrainNo(keyword);
    }

    @Override
    public HotelCity getCity() {
        return appModel.getHotelCity();
    }

    @Override
    public void setCityName(String cityName) {
        appModel.ignoreText(cityName);
        String departDate = appModel.getDepartDateText();
        String returnDate = appModel.getReturnDateText();
        // The request uses the check-in and check-out text in the cache at call time, so it
        // reflects whatever dates are stored when the city is picked.
        ApiClient.subscribe(hotelService.getHotelInfo(cityName, departDate, returnDate).map(new ResponseTransformer()),
                new ProgressObserver(new ResultCallback<HotelInfo>() {
                    @Override
                    public void onSuccess(HotelInfo body) {
                        // A null body is ignored: nothing is cached and no navigation happens.
                        if(body!=null) {
                            appModel.setHotel(body);
                            view.navigate("/hotel/detail");
                        }
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, view));
    }

    @Override
    public void reset() {
        // The selector is fetched from the network only while the cache has none; after the first
        // successful load it is stored and reused.
        if(appModel.getHotelSelector()!=null) {
            view.showSelector(appModel.getHotelSelector());
        }else {
            ApiClient.subscribe(hotelService.getSelectors().map(new ResponseTransformer()), new ProgressObserver(new ResultCallback<HotelSelector>() {
                        @Override
                        public void onSuccess(HotelSelector body) {
                            if (body != null) {
                                appModel.setHotelSelector(body);
                                view.showSelector(appModel.getHotelSelector());
                            }
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }, view)
            );
        }
    }

    @Override
    public void setSelectedDateIndex(int selectedDateIndex) {
        final StringBuffer starParams = new StringBuffer();
        final StringBuffer priceRangeParams = new StringBuffer();
        // Nothing is requested unless both a calendar and a city are cached; the city is
        // dereferenced below for its code.
        if(appModel.getCalendar() == null || appModel.getHotelCity() == null)
            return;

        LinkedHashMap<String, HotelStar> starHashMap = appModel.getStarMap();
        // Star keys are joined with commas and the trailing comma is removed, so keys 3 and 4
        // become "3,4"; a null or empty map leaves the buffer empty, and hotel_star is then
        // omitted.
        if(starHashMap!=null && starHashMap.size()>0) {
            for (Map.Entry<String, HotelStar> entry : starHashMap.entrySet()) {
                starParams.append(entry.getKey().toString());
                starParams.append(",");
            }
            if (starParams.length() > 0)
                starParams.deleteCharAt(starParams.length() - 1);
        }
        LinkedHashMap<String, HotelPriceRange> priceRangeHashMap = appModel.getPriceRangeMap();

        // Price range keys are joined the same way and sent as price_range.
        if(priceRangeHashMap!=null && priceRangeHashMap.size()>0) {
            for (Map.Entry<String, HotelPriceRange> entry : priceRangeHashMap.entrySet()) {
                priceRangeParams.append(entry.getKey().toString());
                priceRangeParams.append(",");
            }

            if (priceRangeParams.length() > 0)
                priceRangeParams.deleteCharAt(priceRangeParams.length() - 1);
        }

        String hotelDisctrictParams = null;
        if(appModel.getHotelDistrict()!=null && appModel.getHotelDistrict().getDistrictCode()!=null) {
            hotelDisctrictParams = appModel.getHotelDistrict().getDistrictCode();
        }
        String latitudeParams = null, longitudeParams = null;
        // Both coordinates are sent only when location info exists; string concatenation turns
        // them into text.
        if(appModel.getLocationInfo() != null) {
            LocationInfo locationInfo = appModel.getLocationInfo();
            longitudeParams = locationInfo.getLongitude() + "";
            latitudeParams = locationInfo.getLatitude() + "";
        }
        // The int sort index always yields a non-empty string, for example 0 becomes "0", so
        // order_by is always sent.
        String orderByParam = appModel.getCount()+"";
        String keywordParam = appModel.getTrainNo();
        String chechInDateParam = appModel.getDepartDateText();
        String chechOutDateParam = appModel.getReturnDateText();

        String cityCodeParam = appModel.getHotelCity().getCityCode();

        Map<String, Object> cityInfo = new HashMap<>();
        // The argument is sent as the page number; the other entries are added only when
        // non-empty, so the server receives just the criteria that are actually set.
        cityInfo.put("page", selectedDateIndex+"");
        if(!TextUtils.isEmpty(keywordParam))
            cityInfo.put("keyword", keywordParam);
        if(!TextUtils.isEmpty(orderByParam))
            cityInfo.put("order_by", orderByParam);

        if(!TextUtils.isEmpty(latitudeParams))
            cityInfo.put("latitude", latitudeParams);
        if(!TextUtils.isEmpty(longitudeParams))
            cityInfo.put("longitude", longitudeParams);
        if(!TextUtils.isEmpty(cityCodeParam))
            cityInfo.put("city_code", cityCodeParam);

        if(!TextUtils.isEmpty(hotelDisctrictParams))
            cityInfo.put("district_code", hotelDisctrictParams);

        if(!TextUtils.isEmpty(starParams.toString()))
            cityInfo.put("hotel_star", starParams.toString());
        if(!TextUtils.isEmpty(priceRangeParams.toString()))
            cityInfo.put("price_range", priceRangeParams.toString());

        // The dates go as separate arguments, while the optional criteria travel in the map.
        ApiClient.subscribe(hotelService.getHotelList(chechInDateParam, chechOutDateParam, cityInfo).map(new ResponseTransformer()), new ProgressObserver(new ResultCallback<HotelList>() {
                    @Override
                    public void onSuccess(HotelList body) {
                        // The list is shown and the progress state hidden only when the body is
                        // non-null.
                        if(body!=null) {
                            view.showHotels(body.getHotelList());
                            view.hideProgress4();
                        }
                    }


                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, view, 0));
    }

}

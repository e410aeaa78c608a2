/*
 * Loads three pick lists (train stations, airports and hotel cities), either from remote endpoints
 * or from the local greenDAO tables, and hands each list to listeners by posting a StationEvent on
 * the shared bus rather than returning it. The download methods parse the reply, tag each row with
 * type 3 and an index letter, sort with the shared comparator, replace every type-3 row in the
 * matching table and then refresh the static cache. The get methods post a copy of the static
 * cache, first loading and sorting it from the database when it is null or empty, so a get after a
 * successful download needs no query. Most failure paths post a StationEvent carrying null, so
 * subscribers must accept a null list.
 */
package com.melverex.professional.model.impl;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.core.BusProvider;
import com.melverex.professional.core.StationComparator;
import com.melverex.professional.greendao.Airport;
import com.melverex.professional.greendao.AirportDao;
import com.melverex.professional.greendao.HotelCity;
import com.melverex.professional.greendao.HotelCityDao;
import com.melverex.professional.greendao.TrainStation;
import com.melverex.professional.greendao.TrainStationDao;
import com.melverex.professional.model.IStationModel;
import com.melverex.professional.model.entities.AirportList;
import com.melverex.professional.model.entities.HotelProvinceList;
import com.melverex.professional.model.event.StationEvent;
import com.melverex.professional.model.response.AirportListResponse;
import com.melverex.professional.model.response.HotelLocationResponse;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.utils.NewLyRequestManager;
import com.melverex.professional.utils.NewUrlParamUtils;
import com.melverex.professional.utils.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StationModel implements IStationModel {
    /**
     * Passed to every sort in this class, so cached lists, stored rows and lists read back from
     * the database all share one order.
     */
    StationComparator stationComparator = new StationComparator();
    /**
     * Process-wide cache of sorted train stations, shared by every instance because it is static;
     * filled by downloadTrainStationList or lazily by getTrainStationList, and subscribers only
     * ever receive copies of it.
     */
    static List<TrainStation> trainStationList = null;
    /**
     * Static cache of sorted airports, filled by downloadAirportList or lazily by getAirportList.
     */
    static List<Airport> airportList = null;
    /**
     * Static cache of sorted hotel cities; only getHotelCityList fills it, including when it is
     * called at the end of downloadHotelCityList.
     */
    static List<HotelCity> hotelCityList = null;

    public StationModel(){

    }

    @Override
    public void downloadTrainStationList() {
        // Plain GET whose body is expected to hold one single-quoted string of '@'-separated
        // station records.
        StringRequest request = new StringRequest("https://kyfw.12306.cn/otn/resources/js/framework/station_name.js", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                VolleyLog.a("Response:%s",response);

                // Splitting on the apostrophe must give exactly three parts (text before the
                // quote, the quoted payload, and text after it), otherwise the reply counts as a
                // parse failure. Example: "var s='@a|b|c|d|e|1';" splits into "var s=",
                // "@a|b|c|d|e|1" and ";".
                String[] tmp = response.split("'");
                if(tmp != null && tmp.length == 3){
                    // Empty elements, such as the one before a leading '@', are skipped by the
                    // length check below.
                    tmp = tmp[1].split("@");
                    if(tmp != null && tmp.length != 0) {
                        List<TrainStation> stationList = new ArrayList<>();
                        String str;
                        for (String s : tmp) {
                            if (s != null && s.length() > 0) {
                                str = s;
                                // The pipe is escaped because split takes a regex. Records without
                                // exactly six fields are dropped without notice; the six fields
                                // map in order to name, station name, code, full pinyin, short
                                // pinyin and numeric id.
                                String[] strs = str.split("\\|");
                                if (strs != null && strs.length == 6) {
                                    TrainStation trainStation = new TrainStation();
                                    trainStation.setName(strs[0]);
                                    trainStation.setStationName(strs[1]);
                                    trainStation.setStationCode(strs[2]);
                                    trainStation.setQuanPin(strs[3]);
                                    trainStation.setJianPin(strs[4]);
                                    // A non-numeric id becomes 0 instead of failing the whole
                                    // list.
                                    trainStation.setStationId(parseLong(strs[5]));
                                    // Type 3 marks rows written by this download; the delete below
                                    // and the query in getTrainStationList both filter on it.
                                    trainStation.setType(3);

                                    // The index letter is the upper-cased first character of the
                                    // full pinyin, e.g. "beijing" gives "B"; anything outside A-Z,
                                    // such as a digit, groups under "#".
                                    String pinyin = trainStation.getQuanPin().substring(0, 1).toUpperCase();

                                    // 正则表达式，判断首字母是否是英文字母
                                    if (pinyin.matches("[A-Z]")) {
                                        trainStation.setSortLetters(pinyin);
                                    } else {
                                        trainStation.setSortLetters("#");
                                    }
                                    stationList.add(trainStation);
                                }
                            }
                        }
                        // Sorting before the insert means the cache and the stored rows are in the
                        // same order.
                        Collections.sort(stationList, stationComparator);

                        TrainStationDao trainStationDao = DatabaseManager.getInstance().getDaoSession().getTrainStationDao();
                        Log.d("professional", "delete begin");
                        // Removes only type-3 rows before inserting the new batch, so repeated
                        // downloads replace the list instead of adding duplicates.
                        trainStationDao.queryBuilder()
                                .where(TrainStationDao.Properties.Type.eq(3))
                                .buildDelete()
                                .executeDeleteWithoutDetachingEntities();
                        Log.d("professional", "delete end");
                        Log.d("professional", "insert begin");
                        trainStationDao.insertInTx(stationList);
                        Log.d("professional", "insert end");

                        // The cache keeps the sorted list itself while subscribers get a copy, so
                        // a subscriber that edits its list cannot change the cache.
                        trainStationList = stationList;
                        List<TrainStation> trainStations = new ArrayList<TrainStation>(trainStationList);
                        BusProvider.getInstance().post(new StationEvent(trainStations));
                    } else {
                        // Both parse-failure branches show a toast and post a null event so a
                        // waiting screen still gets an answer.
                        CommonUtils.showToast("解析错误");
                        BusProvider.getInstance().post(new StationEvent(null));
                    }
                } else {
                    CommonUtils.showToast("解析错误");
                    BusProvider.getInstance().post(new StationEvent(null));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showToast("网络连接失败");
                // A network failure takes the same null-event path as a parse failure.
                BusProvider.getInstance().post(new StationEvent(null));
            }
        });
        // Queued on RequestManager with this model as the second argument; the result arrives only
        // through the bus.
        RequestManager.getInstance().addRequest(request,this);
    }

    /**
     * Returns 0 for text that is not a valid long; Long.parseLong throws NumberFormatException for
     * null too, so null also yields 0.
     */
    private long parseLong(String station_id) {
        long stationId = 0;
        try {
            stationId = Long.parseLong(station_id);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return stationId;
    }

    /**
     * On code 200 with data, saves the provinces and calls getHotelCityList, which posts the city
     * list. In every other case a null StationEvent is posted, except that a null
     * response posts nothing at all.
     */
    @Override
    public void downloadHotelCityList() {
        // The parameters are signed with a null argument and then sent in the URL even though the
        // request is a POST.
        NewUrlParamUtils params = NewUrlParamUtils.create();
        params.sign(null);

        StringRequest request = new StringRequest(Request.Method.POST, "http://api.hotel.ticketapp.example/index.php?r=client2/get_location_list&" + params.toQueryString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        // A null parse result makes getCode throw, and that exception, like any
                        // other parse error, lands in the catch and then in the null event.
                        HotelLocationResponse hotelLocationResponse = JSON.parseObject(response, HotelLocationResponse.class);
                        if (hotelLocationResponse.getCode() == 200) {
                            HotelProvinceList data = hotelLocationResponse.getData();
                            if (data != null) {
                                // After the provinces are stored, getHotelCityList posts the
                                // cities; it uses the static cache when that is already filled, so
                                // in that case the table is not re-read after this download.
                                CommonUtils.saveHotelProvinces(data);
                                getHotelCityList();
                                return;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        VolleyLog.c("Error: ", e.getMessage());
                    }
                    // Reached for a non-200 code, a missing data field or any exception; a null
                    // response skips this and posts nothing.
                    BusProvider.getInstance().post(new StationEvent(null));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().post(new StationEvent(null));
            }
        });
        NewLyRequestManager.getInstance().addRequest(request,this);
    }

    @Override
    public void downloadAirportList() {
        // Same signed-parameter scheme as the hotel download, but sent as a GET.
        NewUrlParamUtils params = NewUrlParamUtils.create();
        params.sign(null);

        StringRequest request = new StringRequest("http://api.flight.ticketapp.example/index.php?r=leyoucity/city_list&" + params.toQueryString(),new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        AirportListResponse airportListResp = JSON.parseObject(response, new TypeReference<AirportListResponse>() {
                        });
                        if (airportListResp != null) {
                            if(airportListResp.getCode() == 200){
                                AirportList airportList = airportListResp.getData();
                                // The list is rebuilt only when the server version is newer than
                                // the saved airport version; an equal or older version falls
                                // through to the null event. Example: saved 5 and server 5 gives a
                                // null event; saved 5 and server 6 rebuilds and saves 6.
                                if(airportList != null && PublicData.getInstance().getAirportVersion()<airportList.getVersion()){
                                    List<Airport> airports = airportList.getList();
                                    // A missing or empty list also ends in the null event and
                                    // leaves the saved version unchanged.
                                    if(airports != null && airports.size()>0){
                                        Airport airport;
                                        for (int i = 0; i < airports.size(); i++) {
                                            airport = airports.get(i);
                                            if (airport != null) {
                                                airport.setType(3);
                                                // Same first-letter rule as for train stations,
                                                // applied to the airport's pinyin.
                                                String pinyin = airport.getPinyin().substring(0, 1).toUpperCase();

                                                // 正则表达式，判断首字母是否是英文字母
                                                if (pinyin.matches("[A-Z]")) {
                                                    airport.setSortLetters(pinyin);
                                                } else {
                                                    airport.setSortLetters("#");
                                                }
                                            }
                                        }
                                        Collections.sort(airports, stationComparator);

                                        AirportDao airportDao = DatabaseManager.getInstance().getDaoSession().getAirportDao();
                                        Log.d("professional", "delete begin");
                                        // Replaces every type-3 airport row with the downloaded
                                        // batch.
                                        airportDao.queryBuilder().where(AirportDao.Properties.Type.eq(3)).buildDelete().executeDeleteWithoutDetachingEntities();
                                        Log.d("professional", "delete end");
                                        Log.d("professional", "insert begin");
                                        airportDao.insertInTx(airports);
                                        Log.d("professional", "insert end");

                                        StationModel.airportList = airports;
                                        List<Airport> results = new ArrayList<Airport>(StationModel.airportList);
                                        // The version is saved only after the insert has finished,
                                        // so an exception earlier leaves the old version in place
                                        // and the next download tries again.
                                        PublicData.getInstance().saveAirportVersion(airportList.getVersion());
                                        BusProvider.getInstance().post(new StationEvent(results));
                                        return;
                                    }
                                }
                            }else{
                                // A non-200 code goes to handleResponse and then to the null event
                                // below.
                                CommonUtils.handleResponse(airportListResp);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        VolleyLog.c("Error: ", e.getMessage());
                    }
                    BusProvider.getInstance().post(new StationEvent(null));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("Error: ", error.getMessage());
                CommonUtils.showNetworkError();
                BusProvider.getInstance().post(new StationEvent(null));
            }
        });
        NewLyRequestManager.getInstance().addRequest(request,this);
    }

    @Override
    public void getTrainStationList() {
        // An empty cache counts as not loaded, so while the table holds no type-3 rows, every call
        // queries it again.
        if (trainStationList == null || trainStationList.size() == 0) {
            trainStationList = DatabaseManager.getInstance().getDaoSession().getTrainStationDao().queryBuilder().where(TrainStationDao.Properties.Type.eq(3)).list();
            // Rows read from the database are sorted here because the query sets no order.
            Collections.sort(trainStationList, stationComparator);
            List<TrainStation> trainStations = new ArrayList<TrainStation>(trainStationList);
            BusProvider.getInstance().post(new StationEvent(trainStations));
        } else {
            // A copy is posted so that subscribers cannot change the cache.
            List<TrainStation> trainStations = new ArrayList<TrainStation>(trainStationList);
            BusProvider.getInstance().post(new StationEvent(trainStations));
        }
    }

    @Override
    public void getAirportList() {
        if (airportList == null || airportList.size() == 0) {
            // Same lazy load as for train stations, reading type-3 airport rows.
            airportList = DatabaseManager.getInstance().getDaoSession().getAirportDao().queryBuilder().where(AirportDao.Properties.Type.eq(3)).list();
            Collections.sort(airportList, stationComparator);
            List<Airport> results = new ArrayList<Airport>(StationModel.airportList);
            BusProvider.getInstance().post(new StationEvent(results));
        } else {
            List<Airport> results = new ArrayList<Airport>(StationModel.airportList);
            BusProvider.getInstance().post(new StationEvent(results));
        }
    }

    @Override
    public void getHotelCityList() {
        if (hotelCityList == null || hotelCityList.size() == 0) {
            // Same lazy load, reading type-3 hotel city rows; the provinces saved by
            // downloadHotelCityList are not read here.
            hotelCityList = DatabaseManager.getInstance().getDaoSession().getHotelCityDao().queryBuilder().where(HotelCityDao.Properties.Type.eq(3)).list();
            Collections.sort(hotelCityList, stationComparator);
            List<HotelCity> results = new ArrayList<HotelCity>(StationModel.hotelCityList);
            BusProvider.getInstance().post(new StationEvent(results));
        } else {
            List<HotelCity> results = new ArrayList<HotelCity>(StationModel.hotelCityList);
            BusProvider.getInstance().post(new StationEvent(results));
        }
    }
}

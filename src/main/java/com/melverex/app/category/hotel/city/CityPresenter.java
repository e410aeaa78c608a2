/*
 * Loads, filters and indexes the city list for the city picker, and records the cities the user
 * picks. The list is read from the local DAO, sorted with StationComparator and kept in stations.
 * filterCities, the SectionIndexer methods and the view all work from that field, so loadStations,
 * called from start, must run first. syncCities downloads the province list, saves it through the
 * DAO and reloads stations, so the view shows the new data.
 */
package com.melverex.app.category.hotel.city;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.SectionIndexer;

import app.api.HotelApi;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.core.AppCache;
import app.airport.db.HotelCityDb;
import app.hotel.city.inject.CityPresenterContract;
import app.hotel.city.inject.CityView;
import com.melverex.app.pojo.HotelCity;
import com.melverex.app.pojo.HotelProvinceList;
import com.melverex.app.pojo.Station;
import com.melverex.app.pojo.comparator.StationComparator;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import app.util.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CityPresenter implements CityPresenterContract, SectionIndexer {
    public AppCache appModel;
    public HotelApi hotelService;

    public final CityView view;
    public List<Station> stations;

    public CityPresenter(@NonNull CityView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public HotelCityDb getStationDataSource() {
        // The same DAO backs loading, recording and syncing in this class.
        return appModel.getTrainDao();
    }

    @Override
    public void start() {
        view.init();
        loadStations();
    }

    @Override
    public void stop() {
        view.showContent();
    }

    @Override
    public void deleteRecord(HotelCity station) {
        // Only stores the city in the app cache; no DAO call is made here.
        appModel.setHotelCity(station);
    }

    @Override
    public void saveRecord(HotelCity hotelCity) {
        if (hotelCity != null) {
            // Deleting any RECORD entry with the same name before inserting keeps one record per
            // city name when the same city is picked twice.
            appModel.getTrainDao().deleteByName(hotelCity.getStationName(), StationTypeEnum.RECORD);
            appModel.getTrainDao().insertCity(hotelCity);
        }
    }

    @Override
    public void filterCities(String input) {
        List<Station> list = new ArrayList<>();
        // Empty input shows the full list as a non-search result, while any non-empty input starts
        // out as a search result.
        boolean isSearchResult = true;
        if (TextUtils.isEmpty(input)) {
            // Before loadStations has run there is nothing to show, so the method returns and
            // leaves the view as it is.
            if (stations == null) return;
            list = stations;
            isSearchResult = false;
            view.hideProgress3();
        } else {
            list.clear();
            if (stations == null) return;
            // A station matches when its name, pinyin or short pinyin starts with the input; for
            // example, "bj" matches a station whose short pinyin begins with "bj".
            for (Station station : stations) {
                String name = station.getStationName();
                String pinyin = station.getPinyin();
                String shortPinyin = station.getShortPinyin();
                if (name.startsWith(input.toString()) ||
                        pinyin.startsWith(input.toString()) ||
                        shortPinyin.startsWith(input.toString())) {
                    list.add(station);
                }
            }
        }
        // An empty list is always shown as a search result with progress3 shown; any non-empty
        // list hides progress3.
        if (list.size() == 0) {
            isSearchResult = true;
            view.showProgress3();
        } else {
            view.hideProgress3();
        }
        view.showStations(list, isSearchResult);
        // The list scrolls back to the top after every filter.
        view.scrollToTop();
    }

    @Override
    public void syncCities() {
        ApiClient.subscribe(
                hotelService.getLocationList().map(new ResponseTransformer<HotelProvinceList>()),
                new ProgressObserver<>(new ResultCallback<HotelProvinceList>() {
                    @Override
                    public void onSuccess(HotelProvinceList data) {
                        if (data != null) {
                            appModel.getTrainDao().saveProvinces(data.getLocationList());
                            // The list reloads only when the data is non-null, so a null response
                            // keeps the current list on screen.
                            reloadStations(CityPresenter.this);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view)
        );
    }

    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < stations.size(); i++) {
            String l = stations.get(i).getSortLetters();
            char firstChar = l.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions past the end map to section 0. Otherwise the section is the char code of the
        // first sort letter, taken without changing its case.
        if (stations.size() <= position) {
            return 0;
        }
        return stations.get(position).getSortLetters().charAt(0);
    }

    public final void loadStations() {
        // Copies into a new ArrayList, so sorting rearranges this field's own list.
        stations = new ArrayList<>(appModel.getTrainDao().listByType(StationTypeEnum.ALL_LIST));
        StationComparator cmp = new StationComparator();
        Collections.sort(stations, cmp);
        view.showStations(stations, false);
    }

    @Override
    public Object[] getSections() {
        // Returns an empty array, so no section labels are supplied.
        return new Object[0];
    }

    /**
     * Static wrapper that the sync callback calls with CityPresenter.this; it only runs
     * loadStations.
     */
    public static void reloadStations(CityPresenter cp) {
        cp.loadStations();
    }
}

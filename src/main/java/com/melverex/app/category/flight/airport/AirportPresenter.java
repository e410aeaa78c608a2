/*
 * Drives the airport picker view over the airport table held by AppCache's session DAO. start()
 * sets up the view and shows the full sorted list. syncStations replaces the stored airports with
 * the flight API's list and shows the table again. showMessage runs a search over the same table.
 * addRecord stores a pick as history and as the start or end airport, chosen by AppCache's start
 * flag. appModel and flightService are not assigned here and must be set before any call that uses
 * them.
 */
package com.melverex.app.category.flight.airport;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.AirportList;
import com.melverex.app.pojo.Station;
import com.melverex.app.pojo.comparator.StationComparator;
import com.melverex.app.pojo.enumeration.StationTypeEnum;

import app.airport.AirportListView;
import app.airport.AirportView;
import app.airport.db.AirportDatabase;
import app.api.FlightApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the airports of the airport table, searches them, keeps the picked ones as history and
 * stores the pick as the start or end airport.
 */
public class AirportPresenter implements AirportView {
    public AppCache appModel;
    public FlightApi flightService;

    public final AirportListView view;

    /**
     * Registers itself with the view, so the view has its presenter as soon as this is built.
     */
    public AirportPresenter(@NonNull AirportListView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public AirportDatabase getAirportSource() {
        return appModel.getSessionDao();
    }

    @Override
    public void start() {
        view.init();
        // init comes first, so the list is shown on a view that is already set up.
        loadStations();
    }

    @Override
    public void stop() {
        view.showContent();
    }

    /**
     * 保存为历史记录，并按打开方记下的方向存为出发或到达机场
     */
    @Override
    public void addRecord(Airport record) {
        if (record != null) {
            appModel.getSessionDao().insert(record);
            // The start flag is read at the moment of the pick; AirportActivity chooses its title
            // from the same flag.
            if (appModel.isStartAirport()) {
                appModel.setStartAirport(record);
            } else {
                appModel.setEndAirport(record);
            }
        }
    }

    /**
     * Removes the airport's history row, so adding it again moves it to the top.
     */
    @Override
    public void removeRecord(Airport record) {
        if (record != null && record.getId() != null) {
            appModel.getSessionDao().deleteById(record.getId(), StationTypeEnum.RECORD);
        }
    }

    @Override
    public void syncStations() {
        ApiClient.subscribe(
                flightService.getAirportList().map(new ResponseTransformer<AirportList>()),
                new ProgressObserver<>(new ResultCallback<AirportList>() {
                    @Override
                    public void onSuccess(AirportList data) {
                        // A null body leaves both the stored table and the shown list as they
                        // were.
                        if (data != null) {
                            appModel.getSessionDao().storeAirports(data.getList());
                            // Reloads from the table just written, not from the response, so the
                            // list shows what was stored.
                            loadStations();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onStart() {
                    }
                }, view));
    }

    /**
     * 搜索：按城市名、拼音或简拼前缀查找；空输入显示全部
     */
    @Override
    public void showMessage(String title) {
        boolean isSearchResult = !TextUtils.isEmpty(title);
        List<Station> list = new ArrayList<Station>(
                appModel.getSessionDao().queryAirports(title, StationTypeEnum.ALL_LIST, 0, null));
        Collections.sort(list, new StationComparator());
        // An empty result shows the no-result text.
        if (list.size() == 0) {
            // Set true even when the input was empty, so an empty table also shows as a search
            // with no hits.
            isSearchResult = true;
            view.showProgress2();
        } else {
            view.hideProgress2();
        }
        view.showStations(list, isSearchResult);
        // Each search starts the list at its first row.
        view.scrollToTop();
    }

    public final void loadStations() {
        // Always shown as a full list, not a search result, and sorted by StationComparator like
        // the search results.
        List<Station> stations = new ArrayList<Station>(appModel.getSessionDao().listByType(StationTypeEnum.ALL_LIST));
        Collections.sort(stations, new StationComparator());
        view.showStations(stations, false);
    }
}

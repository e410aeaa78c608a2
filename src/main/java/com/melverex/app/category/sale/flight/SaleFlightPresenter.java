/*
 * Presenter for the flight sale screen, driven through the FlightQueryPresenter2 calls made by its
 * view. loadHotData shows the hot departure cities, fetching them from FlightApi only while
 * AppCache has none and storing the result for later calls. selectCity fetches the hot flights of
 * one city each time it is called, with no caching. queryFlights sends no request: it only writes
 * the departure airport, arrival airport and date into AppCache, where another screen can read
 * them.
 */
package com.melverex.app.category.sale.flight;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.FlightHotCity;
import com.melverex.app.pojo.FlightHotCityList;
import com.melverex.app.pojo.FlightHotFlightList;

import app.api.FlightApi;
import app.category.sale.flight.di.FlightQueryPresenter2;
import app.category.sale.flight.di.SaleFlightView;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;

import java.util.Calendar;
import java.util.List;

/**
 * Loads the hot departure cities (cached after the first load) and the hot flights of the chosen
 * city; a picked flight's airports and date are stored for the flight query screen.
 */
public class SaleFlightPresenter implements FlightQueryPresenter2 {
    public AppCache appModel;
    public FlightApi flightService;

    public final SaleFlightView view;

    /**
     * The presenter registers itself with the view here, so the view can call start, loadHotData
     * and selectCity once it exists.
     */
    public SaleFlightPresenter(@NonNull SaleFlightView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void stop() {
        view.showContent();
    }

    @Override
    public void queryFlights(Airport departStation, Airport arriveStation, Calendar departCalendar) {
        // All three values go into the shared AppCache and replace what was there before; nothing
        // in this class reads them back.
        appModel.setStartAirport(departStation);
        appModel.setEndAirport(arriveStation);
        appModel.setCalendar(departCalendar);
    }

    @Override
    public void loadHotData() {
        // A null list means the cities were never stored; an empty list counts as loaded and is
        // shown without a new request.
        List<FlightHotCity> cities = appModel.getSaleFlightCities();
        if (cities != null) {
            view.showHotCities(cities);
            return;
        }
        // The response is unwrapped by ResponseTransformer, and ProgressObserver reports progress
        // and errors through the view.
        ApiClient.subscribe(
                flightService.getHotCityList().map(new ResponseTransformer<FlightHotCityList>()),
                new ProgressObserver<>(new ResultCallback<FlightHotCityList>() {
                    @Override
                    public void onSuccess(FlightHotCityList data) {
                        // When data is null, nothing is cached, so the next loadHotData call sends
                        // the request again.
                        if (data != null) {
                            appModel.setSaleFlightCities(data.getList());
                            view.showHotCities(data.getList());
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

    @Override
    public void selectCity(String cityCode) {
        // Every call requests the flights again; two quick calls for different cities both update
        // the view, in whichever order their responses arrive.
        ApiClient.subscribe(
                flightService.getHotCityFlights(cityCode).map(new ResponseTransformer<FlightHotFlightList>()),
                new ProgressObserver<>(new ResultCallback<FlightHotFlightList>() {
                    @Override
                    public void onSuccess(FlightHotFlightList data) {
                        if (data != null) {
                            view.showHotFlights(data.getList());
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
}

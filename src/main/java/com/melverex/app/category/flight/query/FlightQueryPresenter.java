/*
 * Fetches and holds the flight list for the search screen and prepares the follow-up request when
 * a flight is chosen. The date, the airports and the passenger index all live in the shared
 * AppCache. nextDay and previousDay change that calendar, and refreshFlights reads it, so callers
 * move the date before refreshing. A successful query stores the returned list in flights, which
 * the view reads through getFlights. onFlightClick builds one rule item per cabin, fetches the
 * plane rules, stores them in the cache with the flight, and then opens the detail screen.
 */
package com.melverex.app.category.flight.query;

import android.support.annotation.NonNull;

import app.api.FlightApi;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.core.AppCache;
import app.category.flight.query.di.FlightQueryPresenterContract;
import app.category.flight.query.di.FlightQueryViewContract;
import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.FlightList;
import com.melverex.app.pojo.PlaneRule;
import com.melverex.app.pojo.PlaneRuleParamItem;
import app.util.ApiClient;
import app.util.DateUtil;
import app.util.JsonUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FlightQueryPresenter implements FlightQueryPresenterContract {
    /**
     * Shared state that holds the calendar, the airports, the passenger map and the chosen flight
     * with its rules; it must be set before any method here runs.
     */
    public AppCache appModel;
    public FlightApi flightService;

    public final FlightQueryViewContract view;
    /**
     * Null until the first successful query; it is replaced only when a response carries a
     * non-null list.
     */
    public List<Flight> flights;

    public FlightQueryPresenter(@NonNull FlightQueryViewContract view) {
        this.view = view;
        // Registers itself with the view while it is being constructed, so the view can call back
        // from then on.
        this.view.setPresenter(this);
    }

    @Override
    public int getPassengerType() {
        return appModel.getIndex();
    }

    public Calendar getCalendar() {
        return appModel.getCalendar();
    }

    public void nextDay() {
        // Moves the shared calendar by one day; the activity's date label and the next
        // refreshFlights both read the new value.
        appModel.addDaysToCalendar(getCalendar(), 1);
    }

    public void previousDay() {
        appModel.addDaysToCalendar(getCalendar(), -1);
    }

    @Override
    public List<Flight> getFlights() {
        return flights;
    }

    @Override
    public void start() {
        view.init();
        // Clears the cached passenger map each time the screen starts.
        appModel.setPassengerMap((LinkedHashMap) null);
    }

    @Override
    public void refreshFlights() {
        view.showLoading();
        Airport start = appModel.getStartAirport();
        Airport end = appModel.getEndAirport();
        // The date is sent as a four-digit year, then a two-digit month and day, separated by
        // dashes.
        String date = DateUtil.formatCalendar(appModel.getCalendar(), "yyyy-MM-dd");
        Map<String, Object> params = new HashMap<>();
        // The two airport-code keys carry each airport's city code.
        params.put("orgAirportCode", start.getCityCode());
        params.put("dstAirportCode", end.getCityCode());
        params.put("date", date);

        ApiClient.subscribe(
                flightService.queryFlights(params)
                        .map(new ResponseTransformer<FlightList>()),
                new ProgressObserver<>(new ResultCallback<FlightList>() {
                    @Override
                    public void onSuccess(FlightList data) {
                        // A null body or a null list leaves the previous flights and the current
                        // view in place, but the loading indicator is hidden in every case.
                        if (data != null && data.getList() != null) {
                            flights = data.getList();
                            view.showContent();
                        }
                        view.hideLoading();
                    }

                    @Override
                    public void onCancel() {
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure() {
                        view.hideLoading();
                    }

                    @Override
                    public void onStart() {
                    }
                }, view, 0)
        );
    }

    @Override
    public void stop() {
        // Shows the content and then starts a fresh query, so every stop fetches the list again.
        view.showContent();
        refreshFlights();
    }

    @Override
    public void onFlightClick(final Flight flight) {
        // The cabins are iterated without a null check. An empty cabin list sends an empty JSON
        // array.
        List<Cabin> cabins = flight.getCabins();
        List<PlaneRuleParamItem> itemList = new ArrayList<>();
        for (Cabin cabin : cabins) {
            PlaneRuleParamItem item = new PlaneRuleParamItem();
            item.setAirlineCode(flight.getAirlineCode());
            item.setClassCode(cabin.getSeatClass());
            item.setDepDate(flight.getDepDate());
            item.setDepCode(flight.getDepCode());
            item.setArrCode(flight.getArrCode());
            itemList.add(item);
        }

        // All items go into one JSON array string, which is sent as a single parameter.
        String param = JsonUtil.getInstance().toJson(itemList);

        ApiClient.subscribe(
                flightService.getPlaneRules(param)
                        .map(new ResponseTransformer<List<PlaneRule>>()),
                new ProgressObserver<>(new ResultCallback<List<PlaneRule>>() {
                    @Override
                    public void onSuccess(List<PlaneRule> data) {
                        // The flight is cached only together with its rules, and navigation
                        // happens only when the rule list is non-null.
                        if (data != null) {
                            appModel.setPlaneRules(data);
                            appModel.setFlight(flight);
                            view.navigate("/flight/detail");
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

/*
 * Holds the nine TextViews of one flight result row (departure time, station and terminal, arrival
 * time and station, flight number, plane model, adult and child price) in final public fields, so
 * row code sets them directly instead of searching the view tree. An instance is reached through
 * the static bind methods, which need a view already inflated from flight_query_item: the
 * one-argument form passes the app's default binding component on, and the other asks the data
 * binding library for that layout's binding and casts it to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.train.act.R;

/**
 * Base type for one row of the flight query list. A subclass supplies the views.
 */
public abstract class FlightQueryItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView startTime;

    @NonNull
    public final TextView startStation;

    @NonNull
    public final TextView startTerminal;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final TextView endStation;

    @NonNull
    public final TextView flightNo;

    @NonNull
    public final TextView planeModel;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView childPrice;

    /**
     * A subclass must pass the views in this exact order; all nine share the TextView type, so
     * swapping two would still compile and would put, say, the price into the flight number box.
     */
    public FlightQueryItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView startTime
            , TextView startStation
            , TextView startTerminal
            , TextView endTime
            , TextView endStation
            , TextView flightNo
            , TextView planeModel
            , TextView price
            , TextView childPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startTime = startTime;
        this.startStation = startStation;
        this.startTerminal = startTerminal;
        this.endTime = endTime;
        this.endStation = endStation;
        this.flightNo = flightNo;
        this.planeModel = planeModel;
        this.price = price;
        this.childPrice = childPrice;
    }

    public static FlightQueryItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightQueryItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated flight_query_item layout.
        return (FlightQueryItemBaseBinding) bind(component, view, R.layout.flight_query_item);
    }
}

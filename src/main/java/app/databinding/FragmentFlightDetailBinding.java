/*
 * Gives the flight detail screen typed access to its views: departure city, time and date, flight
 * number, duration, the same three fields for arrival, and the RecyclerView that lists cabins. A
 * @Bindable presenter field sits beside the views and is set only through the abstract
 * setPresenter. The static bind methods reach the binding of a view inflated from
 * flight_detail_frag, using the default component unless one is passed.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melverex.train.act.R;

import app.flight.detail.di.FlightDetailView;

/**
 * Base type for the flight detail screen: departure and arrival texts and the cabin list. A
 * subclass supplies the views and implements setPresenter.
 */
public abstract class FragmentFlightDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView depCityText;

    @NonNull
    public final TextView depTimeText;

    @NonNull
    public final TextView depDateText;

    @NonNull
    public final TextView flightNoText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView arrCityText;

    @NonNull
    public final TextView arrTimeText;

    @NonNull
    public final TextView arrDateText;

    @NonNull
    public final RecyclerView seatList;

    @Bindable
    public FlightDetailView mPresenter;

    /**
     * The eight TextViews share one type, so a subclass must keep this order; depTimeText and
     * arrTimeText swapped would compile and show the times reversed.
     */
    public FragmentFlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView depCityText
            , TextView depTimeText
            , TextView depDateText
            , TextView flightNoText
            , TextView durationText
            , TextView arrCityText
            , TextView arrTimeText
            , TextView arrDateText
            , RecyclerView seatList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.depCityText = depCityText;
        this.depTimeText = depTimeText;
        this.depDateText = depDateText;
        this.flightNoText = flightNoText;
        this.durationText = durationText;
        this.arrCityText = arrCityText;
        this.arrTimeText = arrTimeText;
        this.arrDateText = arrDateText;
        this.seatList = seatList;
    }

    /**
     * Abstract so the subclass decides how a new presenter is stored and announced; null is
     * allowed.
     */
    public abstract void setPresenter(@Nullable FlightDetailView presenter);

    public static FragmentFlightDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFlightDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated flight_detail_frag layout.
        return (FragmentFlightDetailBinding) bind(component, view, R.layout.flight_detail_frag);
    }
}

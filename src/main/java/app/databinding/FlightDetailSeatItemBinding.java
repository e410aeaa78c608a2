package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

/**
 * Base type for one cabin row of the flight detail: child fare, cabin text, tickets left, divider,
 * order button, price and the rule area. A subclass supplies the views.
 */
public abstract class FlightDetailSeatItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView seatNo;

    @NonNull
    public final TextView seatType;

    @NonNull
    public final TextView seatRemain;

    @NonNull
    public final View seatDivider;

    @NonNull
    public final LinearLayout seatLayout;

    @NonNull
    public final TextView seatPrice;

    @NonNull
    public final LinearLayout seatContainer;

    public FlightDetailSeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView seatNo
            , TextView seatType
            , TextView seatRemain
            , View seatDivider
            , LinearLayout seatLayout
            , TextView seatPrice
            , LinearLayout seatContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seatNo = seatNo;
        this.seatType = seatType;
        this.seatRemain = seatRemain;
        this.seatDivider = seatDivider;
        this.seatLayout = seatLayout;
        this.seatPrice = seatPrice;
        this.seatContainer = seatContainer;
    }

    public static FlightDetailSeatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightDetailSeatItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated flight_detail_seat_item layout.
        return (FlightDetailSeatItemBinding) bind(component, view, R.layout.flight_detail_seat_item);
    }
}

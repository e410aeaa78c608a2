/*
 * Abstract binding for the no_complete_order_frag layout, holding the order's date, station, time,
 * price, status, sequence and train-code text views, a passenger container and a bindable
 * presenter reference. The static bind method gets the concrete binding for an inflated view
 * through the default component, and subclasses implement setViewModel to store the presenter.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.order.complete.di.NoCompletePresenter;
import com.melverex.train.act.R;

public abstract class NoCompleteOrderFragBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderDateView;
    @NonNull
    public final TextView arriveDateView;
    @NonNull
    public final TextView toStationView;
    @NonNull
    public final TextView arriveTimeView;
    @NonNull
    public final LinearLayout passengerContainer;
    @NonNull
    public final TextView sequenceNoView;
    @NonNull
    public final TextView startDateView;
    @NonNull
    public final TextView fromStationView;
    @NonNull
    public final TextView startTimeView;
    @NonNull
    public final TextView ticketStatusView;
    @NonNull
    public final TextView totalPriceView;
    @NonNull
    public final TextView ticketPriceView;
    @NonNull
    public final TextView trainCodeView;
    @Bindable
    public NoCompletePresenter mViewModel;

    /**
     * Subclasses pass twenty-two views in this order, most of them TextViews, so swapping two
     * TextView arguments still compiles and puts the wrong view behind a field.
     */
    public NoCompleteOrderFragBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderTitleText, TextView orderDateView, TextView arriveDateView, TextView orderHeaderText, TextView toStationView, TextView arriveTimeView, LinearLayout passengerContainer, LinearLayout orderTopLayout, TextView orderRemarkText, TextView orderFootText, TextView sequenceNoView, LinearLayout orderBottomLayout, TextView startDateView, TextView orderCountText, TextView fromStationView, TextView startTimeView, TextView ticketStatusView, TextView totalPriceView, TextView ticketPriceView, TextView trainCodeView, ImageView orderIconImage, TextView orderHintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderDateView = orderDateView;
        this.arriveDateView = arriveDateView;
        this.toStationView = toStationView;
        this.arriveTimeView = arriveTimeView;
        // passengerContainer is the one LinearLayout kept as a field, giving code a parent to add
        // per-passenger views to.
        this.passengerContainer = passengerContainer;
        this.sequenceNoView = sequenceNoView;
        this.startDateView = startDateView;
        this.fromStationView = fromStationView;
        this.startTimeView = startTimeView;
        this.ticketStatusView = ticketStatusView;
        this.totalPriceView = totalPriceView;
        this.ticketPriceView = ticketPriceView;
        this.trainCodeView = trainCodeView;
    }

    public abstract void setViewModel(@Nullable NoCompletePresenter viewModel);

    public static NoCompleteOrderFragBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoCompleteOrderFragBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class for the view, so the cast holds only for views
        // inflated from no_complete_order_frag.
        return (NoCompleteOrderFragBinding) bind(bindingComponent, view, R.layout.no_complete_order_frag);
    }
}

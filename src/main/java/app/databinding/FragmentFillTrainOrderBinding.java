/*
 * Groups the views of the train order form as final public fields: the trip's stations, times and
 * dates, the seat choice and prices, the passenger list, the insurance row, a code image with its
 * refresh text, and the submit text. Besides the views it keeps one @Bindable field, mViewModel,
 * which a subclass fills through setViewModel. Callers reach an existing instance through bind,
 * which needs a view inflated from fill_train_order_frag and passes the app's default binding
 * component unless one is given. The cast in the two-argument bind means a binding of any other
 * type for that view ends in a ClassCastException.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.app.widget.RandCodeImageView;

import com.melverex.train.act.R;

import app.category.train.fill.di.FillTrainOrderView;

/**
 * Base type for the train order form. The contact name and phone boxes hold what the presenter
 * gives as train date and train number (trainDateText, trainNoText), and the fragment reads them
 * back from there. A subclass supplies the views and implements setViewModel.
 */
public abstract class FragmentFillTrainOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addPassengerLayout;

    @NonNull
    public final EditText trainDateText;

    @NonNull
    public final TextView runDurationText;

    @NonNull
    public final TextView toDateText;

    @NonNull
    public final TextView differenceDayText;

    @NonNull
    public final TextView toStationText;

    @NonNull
    public final TextView arriveTimeText;

    @NonNull
    public final LinearLayout insuranceLayout;

    @NonNull
    public final TextView insuranceTypeText;

    @NonNull
    public final LinearLayout passengerListLayout;

    @NonNull
    public final RecyclerView passengerRecycler;

    @NonNull
    public final EditText trainNoText;

    @NonNull
    public final LinearLayout priceDetailButton;

    @NonNull
    public final LinearLayout priceDetailDivider;

    @NonNull
    public final RandCodeImageView randCodeImage;

    @NonNull
    public final LinearLayout randCodeLayout;

    @NonNull
    public final TextView refreshRandCodeText;

    @NonNull
    public final LinearLayout seatModifyLayout;

    @NonNull
    public final TextView seatNameText;

    @NonNull
    public final TextView seatPriceText;

    @NonNull
    public final LinearLayout selectSeatLayout;

    @NonNull
    public final TextView fromDateText;

    @NonNull
    public final TextView fromStationText;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView submitView;

    @NonNull
    public final TextView totalPriceText;

    @NonNull
    public final TextView trainCodeText;

    @Bindable
    public FillTrainOrderView mViewModel;

    /**
     * Each argument goes to the field of the same name. A subclass must keep this order for all 27
     * views: two EditTexts and many TextViews and LinearLayouts share types, so a swap would still
     * compile and would only show up as wrong text or wrong click targets on screen.
     */
    public FragmentFillTrainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout addPassengerLayout
            , EditText trainDateText
            , TextView runDurationText
            , TextView toDateText
            , TextView differenceDayText
            , TextView toStationText
            , TextView arriveTimeText
            , LinearLayout insuranceLayout
            , TextView insuranceTypeText
            , LinearLayout passengerListLayout
            , RecyclerView passengerRecycler
            , EditText trainNoText
            , LinearLayout priceDetailButton
            , LinearLayout priceDetailDivider
            , RandCodeImageView randCodeImage
            , LinearLayout randCodeLayout
            , TextView refreshRandCodeText
            , LinearLayout seatModifyLayout
            , TextView seatNameText
            , TextView seatPriceText
            , LinearLayout selectSeatLayout
            , TextView fromDateText
            , TextView fromStationText
            , TextView startTimeText
            , TextView submitView
            , TextView totalPriceText
            , TextView trainCodeText) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the views
        // are stored only after that call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.addPassengerLayout = addPassengerLayout;
        this.trainDateText = trainDateText;
        this.runDurationText = runDurationText;
        this.toDateText = toDateText;
        this.differenceDayText = differenceDayText;
        this.toStationText = toStationText;
        this.arriveTimeText = arriveTimeText;
        this.insuranceLayout = insuranceLayout;
        this.insuranceTypeText = insuranceTypeText;
        this.passengerListLayout = passengerListLayout;
        this.passengerRecycler = passengerRecycler;
        this.trainNoText = trainNoText;
        this.priceDetailButton = priceDetailButton;
        this.priceDetailDivider = priceDetailDivider;
        this.randCodeImage = randCodeImage;
        this.randCodeLayout = randCodeLayout;
        this.refreshRandCodeText = refreshRandCodeText;
        this.seatModifyLayout = seatModifyLayout;
        this.seatNameText = seatNameText;
        this.seatPriceText = seatPriceText;
        this.selectSeatLayout = selectSeatLayout;
        this.fromDateText = fromDateText;
        this.fromStationText = fromStationText;
        this.startTimeText = startTimeText;
        this.submitView = submitView;
        this.totalPriceText = totalPriceText;
        this.trainCodeText = trainCodeText;
    }

    /**
     * Abstract, so each subclass decides what storing a new view model triggers; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable FillTrainOrderView viewModel);

    /**
     * Uses the app-wide default binding component, which is null unless one has been set through
     * DataBindingUtil.
     */
    public static FragmentFillTrainOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFillTrainOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fill_train_order_frag layout.
        return (FragmentFillTrainOrderBinding) bind(component, view, R.layout.fill_train_order_frag);
    }
}

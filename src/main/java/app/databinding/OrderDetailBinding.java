/*
 * Holds the views of the order detail screen and its presenter variable for a subclass that does
 * the binding work. The subclass passes every view through the constructor, which stores each one
 * in a final field. The subclass also implements setViewModel. The static bind methods recover the
 * binding of an already inflated order_detail_frag view, so code that holds only the root view can
 * reach these fields.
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

import com.melverex.train.act.R;

import app.category.order.detail.di.OrderDetailContractPresenter;

/**
 * Base type for the order detail screen (train, flight or hotel). A subclass supplies the views
 * and implements setViewModel.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView repairText;

    @NonNull
    public final LinearLayout cancelLayout;

    @NonNull
    public final TextView bottomStatusText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView endDateText;

    @NonNull
    public final TextView endLabelText;

    @NonNull
    public final TextView endStationText;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final LinearLayout refundResignLayout;

    @NonNull
    public final TextView hotelNameText;

    @NonNull
    public final LinearLayout hotelNameLayout;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final LinearLayout mailInfoLayout;

    @NonNull
    public final LinearLayout mailInfoContainer;

    @NonNull
    public final TextView orderIdText;

    @NonNull
    public final TextView orderCreateTimeText;

    @NonNull
    public final TextView orderStatusText;

    @NonNull
    public final LinearLayout passengerInfoLayout;

    @NonNull
    public final LinearLayout defaultActionLayout;

    @NonNull
    public final TextView payTipsText;

    @NonNull
    public final TextView refundTipsText;

    @NonNull
    public final LinearLayout repairLayout;

    @NonNull
    public final LinearLayout repairListLayout;

    @NonNull
    public final TextView sequenceNoText;

    @NonNull
    public final LinearLayout sequenceNoLayout;

    @NonNull
    public final TextView startDateText;

    @NonNull
    public final TextView startLabelText;

    @NonNull
    public final TextView startStationText;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView ticketNumberText;

    @NonNull
    public final TextView totalAmountText;

    @NonNull
    public final TextView payAmountText;

    @NonNull
    public final TextView trainNoText;

    @NonNull
    public final TextView textView2;

    @Bindable
    public OrderDetailContractPresenter mViewModel;

    /**
     * Parameter order differs from field order. For example, defaultActionLayout is the second
     * argument and cancelLayout the nineteenth, although their fields are declared in the opposite
     * order. A subclass must follow this parameter list, not the field list, or views land in the
     * wrong fields.
     */
    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView repairText
            , LinearLayout defaultActionLayout
            , TextView bottomStatusText
            , TextView durationText
            , TextView endDateText
            , TextView endLabelText
            , TextView endStationText
            , TextView endTimeText
            , LinearLayout refundResignLayout
            , TextView hotelNameText
            , LinearLayout hotelNameLayout
            , ImageView typeIcon
            , LinearLayout mailInfoLayout
            , LinearLayout mailInfoContainer
            , TextView orderIdText
            , TextView orderCreateTimeText
            , TextView orderStatusText
            , LinearLayout passengerInfoLayout
            , LinearLayout cancelLayout
            , TextView payTipsText
            , TextView refundTipsText
            , LinearLayout repairLayout
            , LinearLayout repairListLayout
            , TextView sequenceNoText
            , LinearLayout sequenceNoLayout
            , TextView startDateText
            , TextView startLabelText
            , TextView startStationText
            , TextView startTimeText
            , TextView ticketNumberText
            , TextView totalAmountText
            , TextView payAmountText
            , TextView trainNoText
            , TextView textView2) {
        // Each field is assigned by parameter name, so which view it holds depends only on the
        // argument position the caller used.
        super(_bindingComponent, _root, _localFieldCount);
        this.repairText = repairText;
        this.cancelLayout = cancelLayout;
        this.bottomStatusText = bottomStatusText;
        this.durationText = durationText;
        this.endDateText = endDateText;
        this.endLabelText = endLabelText;
        this.endStationText = endStationText;
        this.endTimeText = endTimeText;
        this.refundResignLayout = refundResignLayout;
        this.hotelNameText = hotelNameText;
        this.hotelNameLayout = hotelNameLayout;
        this.typeIcon = typeIcon;
        this.mailInfoLayout = mailInfoLayout;
        this.mailInfoContainer = mailInfoContainer;
        this.orderIdText = orderIdText;
        this.orderCreateTimeText = orderCreateTimeText;
        this.orderStatusText = orderStatusText;
        this.passengerInfoLayout = passengerInfoLayout;
        this.defaultActionLayout = defaultActionLayout;
        this.payTipsText = payTipsText;
        this.refundTipsText = refundTipsText;
        this.repairLayout = repairLayout;
        this.repairListLayout = repairListLayout;
        this.sequenceNoText = sequenceNoText;
        this.sequenceNoLayout = sequenceNoLayout;
        this.startDateText = startDateText;
        this.startLabelText = startLabelText;
        this.startStationText = startStationText;
        this.startTimeText = startTimeText;
        this.ticketNumberText = ticketNumberText;
        this.totalAmountText = totalAmountText;
        this.payAmountText = payAmountText;
        this.trainNoText = trainNoText;
        this.textView2 = textView2;
    }

    public abstract void setViewModel(@Nullable OrderDetailContractPresenter viewModel);

    public static OrderDetailBinding bind(@NonNull View view) {
        // Passes the library's default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component. The cast assumes the binding built for
     * order_detail_frag is an OrderDetailBinding.
     */
    @Deprecated
    public static OrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated order_detail_frag layout.
        return (OrderDetailBinding) bind(component, view, R.layout.order_detail_frag);
    }
}

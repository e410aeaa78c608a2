/*
 * Fills the view fields of an OrderDetailActivity from an inflated view hierarchy and clears them
 * again, as a ButterKnife.ViewBinder. bind looks up each required view id through the supplied
 * Finder, casts it to the field's declared type and assigns it straight to the target's field.
 * unbind sets the same fields back to null so the activity no longer holds those views. The two
 * methods must cover the same field list: a field added to bind but not to unbind would keep its
 * view reference after unbinding.
 */
package com.melverex.professional.view.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each of the 27 fields is resolved in two steps on the same source: findRequiredView fails
     * with an error naming the quoted field if the id is absent, and castView fails, naming it
     * too, if the view found is not of the field's type. Because every lookup is required, the
     * layout passed as source must contain all these ids.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it only carries the found view from
        // findRequiredView to the castView on the next line.
        View view;
        // The third argument is a description used in the error message only, so it should name
        // the field being filled.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView returns the view typed to the field it is assigned to; here that is a Toolbar,
        // elsewhere TextView or LinearLayout depending on the field.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.order_detail_start_station, "field 'orderDetailStartStation'");
        target.orderDetailStartStation = finder.castView(view, R.id.order_detail_start_station, "field 'orderDetailStartStation'");
        view = finder.findRequiredView(source, R.id.order_detail_start_time, "field 'orderDetailStartTime'");
        target.orderDetailStartTime = finder.castView(view, R.id.order_detail_start_time, "field 'orderDetailStartTime'");
        view = finder.findRequiredView(source, R.id.order_detail_start_date, "field 'orderDetailStartDate'");
        target.orderDetailStartDate = finder.castView(view, R.id.order_detail_start_date, "field 'orderDetailStartDate'");
        view = finder.findRequiredView(source, R.id.order_detail_train_code, "field 'orderDetailTrainCode'");
        target.orderDetailTrainCode = finder.castView(view, R.id.order_detail_train_code, "field 'orderDetailTrainCode'");
        view = finder.findRequiredView(source, R.id.order_detail_cost_time, "field 'orderDetailCostTime'");
        target.orderDetailCostTime = finder.castView(view, R.id.order_detail_cost_time, "field 'orderDetailCostTime'");
        view = finder.findRequiredView(source, R.id.order_detail_end_station, "field 'orderDetailEndStation'");
        target.orderDetailEndStation = finder.castView(view, R.id.order_detail_end_station, "field 'orderDetailEndStation'");
        view = finder.findRequiredView(source, R.id.order_detail_end_day, "field 'orderDetailEndDay'");
        target.orderDetailEndDay = finder.castView(view, R.id.order_detail_end_day, "field 'orderDetailEndDay'");
        view = finder.findRequiredView(source, R.id.order_detail_end_time, "field 'orderDetailEndTime'");
        target.orderDetailEndTime = finder.castView(view, R.id.order_detail_end_time, "field 'orderDetailEndTime'");
        view = finder.findRequiredView(source, R.id.order_detail_end_date, "field 'orderDetailEndDate'");
        target.orderDetailEndDate = finder.castView(view, R.id.order_detail_end_date, "field 'orderDetailEndDate'");
        view = finder.findRequiredView(source, R.id.order_detail_pay_tips, "field 'orderDetailPayTips'");
        target.orderDetailPayTips = finder.castView(view, R.id.order_detail_pay_tips, "field 'orderDetailPayTips'");
        view = finder.findRequiredView(source, R.id.order_detail_sequence_no, "field 'orderDetailSequenceNo'");
        target.orderDetailSequenceNo = finder.castView(view, R.id.order_detail_sequence_no, "field 'orderDetailSequenceNo'");
        // Layout containers are bound the same way as text fields; castView must yield a
        // LinearLayout here because the field is declared as one.
        view = finder.findRequiredView(source, R.id.order_detail_sequence_no_layout, "field 'orderDetailSequenceNoLayout'");
        target.orderDetailSequenceNoLayout = finder.castView(view, R.id.order_detail_sequence_no_layout, "field 'orderDetailSequenceNoLayout'");
        view = finder.findRequiredView(source, R.id.order_detail_order_time, "field 'orderDetailOrderTime'");
        target.orderDetailOrderTime = finder.castView(view, R.id.order_detail_order_time, "field 'orderDetailOrderTime'");
        view = finder.findRequiredView(source, R.id.order_detail_seat_class, "field 'orderDetailSeatClass'");
        target.orderDetailSeatClass = finder.castView(view, R.id.order_detail_seat_class, "field 'orderDetailSeatClass'");
        view = finder.findRequiredView(source, R.id.order_detail_order_id, "field 'orderDetailOrderId'");
        target.orderDetailOrderId = finder.castView(view, R.id.order_detail_order_id, "field 'orderDetailOrderId'");
        // This container later receives one inflated row per passenger, so it must exist in the
        // layout even when an order has few passengers.
        view = finder.findRequiredView(source, R.id.order_detail_passenger_info_layout, "field 'orderDetailPassengerInfoLayout'");
        target.orderDetailPassengerInfoLayout = finder.castView(view, R.id.order_detail_passenger_info_layout, "field 'orderDetailPassengerInfoLayout'");
        view = finder.findRequiredView(source, R.id.order_detail_refund_tips, "field 'orderDetailRefundTips'");
        target.orderDetailRefundTips = finder.castView(view, R.id.order_detail_refund_tips, "field 'orderDetailRefundTips'");
        view = finder.findRequiredView(source, R.id.order_detail_total_amount, "field 'orderDetailTotalAmount'");
        target.orderDetailTotalAmount = finder.castView(view, R.id.order_detail_total_amount, "field 'orderDetailTotalAmount'");
        view = finder.findRequiredView(source, R.id.order_detail_cancel_layout, "field 'orderDetailCancelLayout'");
        target.orderDetailCancelLayout = finder.castView(view, R.id.order_detail_cancel_layout, "field 'orderDetailCancelLayout'");
        view = finder.findRequiredView(source, R.id.order_detail_pay, "field 'orderDetailPay'");
        target.orderDetailPay = finder.castView(view, R.id.order_detail_pay, "field 'orderDetailPay'");
        view = finder.findRequiredView(source, R.id.order_detail_pay_layout, "field 'orderDetailPayLayout'");
        target.orderDetailPayLayout = finder.castView(view, R.id.order_detail_pay_layout, "field 'orderDetailPayLayout'");
        view = finder.findRequiredView(source, R.id.order_detail_already_deal_text, "field 'orderDetailAlreadyDealText'");
        target.orderDetailAlreadyDealText = finder.castView(view, R.id.order_detail_already_deal_text, "field 'orderDetailAlreadyDealText'");
        view = finder.findRequiredView(source, R.id.order_detail_already_deal_layout, "field 'orderDetailAlreadyDealLayout'");
        target.orderDetailAlreadyDealLayout = finder.castView(view, R.id.order_detail_already_deal_layout, "field 'orderDetailAlreadyDealLayout'");
        view = finder.findRequiredView(source, R.id.order_detail_resign_layout, "field 'orderDetailResignLayout'");
        target.orderDetailResignLayout = finder.castView(view, R.id.order_detail_resign_layout, "field 'orderDetailResignLayout'");
        view = finder.findRequiredView(source, R.id.order_detail_refund_layout, "field 'orderDetailRefundLayout'");
        target.orderDetailRefundLayout = finder.castView(view, R.id.order_detail_refund_layout, "field 'orderDetailRefundLayout'");
        view = finder.findRequiredView(source, R.id.order_detail_got_ticket_layout, "field 'orderDetailGotTicketLayout'");
        target.orderDetailGotTicketLayout = finder.castView(view, R.id.order_detail_got_ticket_layout, "field 'orderDetailGotTicketLayout'");
    }

    /**
     * Clears exactly the fields that bind assigned, in the same order; no view is touched, only
     * the activity's references are dropped.
     */
    @Override
    public void unbind(T target) {
        // After unbind, any code in the activity that still reads these fields sees null rather
        // than a view.
        target.toolbar = null;
        target.orderDetailStartStation = null;
        target.orderDetailStartTime = null;
        target.orderDetailStartDate = null;
        target.orderDetailTrainCode = null;
        target.orderDetailCostTime = null;
        target.orderDetailEndStation = null;
        target.orderDetailEndDay = null;
        target.orderDetailEndTime = null;
        target.orderDetailEndDate = null;
        target.orderDetailPayTips = null;
        target.orderDetailSequenceNo = null;
        target.orderDetailSequenceNoLayout = null;
        target.orderDetailOrderTime = null;
        target.orderDetailSeatClass = null;
        target.orderDetailOrderId = null;
        target.orderDetailPassengerInfoLayout = null;
        target.orderDetailRefundTips = null;
        target.orderDetailTotalAmount = null;
        target.orderDetailCancelLayout = null;
        target.orderDetailPay = null;
        target.orderDetailPayLayout = null;
        target.orderDetailAlreadyDealText = null;
        target.orderDetailAlreadyDealLayout = null;
        target.orderDetailResignLayout = null;
        target.orderDetailRefundLayout = null;
        target.orderDetailGotTicketLayout = null;
    }
}

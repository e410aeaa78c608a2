/*
 * Looks up every view that HotelOrderDetailActivity's layout must contain and stores it in the
 * matching package-private field of the activity, then clears those fields again on unbind. bind
 * walks a fixed list of resource ids and pairs a findRequiredView call with a castView call for
 * each, in the same order as the field declarations in the activity. unbind sets the same
 * twenty-five fields back to null. The binder keeps no state of its own, so all results live on
 * the target.
 */
package com.melverex.professional.view.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class HotelOrderDetailActivity$$ViewBinder<T extends HotelOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * All fields are filled in one pass. source is the object the finder searches, which is the
     * activity itself when ButterKnife.bind(this) is called with an activity.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup. Each found view is cast and stored on the
        // target before the next id is searched.
        View view;
        // findRequiredView throws an exception naming the quoted field if the id is absent. A
        // layout that drops any of these ids therefore stops the activity at bind time instead of
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView converts to the field's declared type, here Toolbar, inferred from the
        // assignment. A view of an incompatible class under this id makes it fail, and the error
        // carries the same field description.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_hotel_name, "field 'hotelOrderDetailHotelName'");
        target.hotelOrderDetailHotelName = finder.castView(view, R.id.hotel_order_detail_hotel_name, "field 'hotelOrderDetailHotelName'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_hotel_name_layout, "field 'hotelOrderDetailHotelNameLayout'");
        target.hotelOrderDetailHotelNameLayout = finder.castView(view, R.id.hotel_order_detail_hotel_name_layout, "field 'hotelOrderDetailHotelNameLayout'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_start_date, "field 'hotelOrderDetailStartDate'");
        target.hotelOrderDetailStartDate = finder.castView(view, R.id.hotel_order_detail_start_date, "field 'hotelOrderDetailStartDate'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_train_code, "field 'hotelOrderDetailTrainCode'");
        target.hotelOrderDetailTrainCode = finder.castView(view, R.id.hotel_order_detail_train_code, "field 'hotelOrderDetailTrainCode'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_cost_time, "field 'hotelOrderDetailCostTime'");
        target.hotelOrderDetailCostTime = finder.castView(view, R.id.hotel_order_detail_cost_time, "field 'hotelOrderDetailCostTime'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_end_date, "field 'hotelOrderDetailEndDate'");
        target.hotelOrderDetailEndDate = finder.castView(view, R.id.hotel_order_detail_end_date, "field 'hotelOrderDetailEndDate'");
        // Layout containers such as this LinearLayout are bound exactly like the text fields. Only
        // the type inferred by castView differs.
        view = finder.findRequiredView(source, R.id.hotel_order_detail_other_fixture_layout, "field 'hotelOrderDetailOtherFixtureLayout'");
        target.hotelOrderDetailOtherFixtureLayout = finder.castView(view, R.id.hotel_order_detail_other_fixture_layout, "field 'hotelOrderDetailOtherFixtureLayout'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_pay_tips, "field 'hotelOrderDetailPayTips'");
        target.hotelOrderDetailPayTips = finder.castView(view, R.id.hotel_order_detail_pay_tips, "field 'hotelOrderDetailPayTips'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_order_time, "field 'hotelOrderDetailOrderTime'");
        target.hotelOrderDetailOrderTime = finder.castView(view, R.id.hotel_order_detail_order_time, "field 'hotelOrderDetailOrderTime'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_order_id, "field 'hotelOrderDetailOrderId'");
        target.hotelOrderDetailOrderId = finder.castView(view, R.id.hotel_order_detail_order_id, "field 'hotelOrderDetailOrderId'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_status, "field 'hotelOrderDetailStatus'");
        target.hotelOrderDetailStatus = finder.castView(view, R.id.hotel_order_detail_status, "field 'hotelOrderDetailStatus'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_total_price, "field 'hotelOrderDetailTotalPrice'");
        target.hotelOrderDetailTotalPrice = finder.castView(view, R.id.hotel_order_detail_total_price, "field 'hotelOrderDetailTotalPrice'");
        // This id is cast to FrameLayout to match the field type, while the other containers here
        // are LinearLayout. Changing the view class in the layout means changing the field type
        // too.
        view = finder.findRequiredView(source, R.id.hotel_order_detail_price_detail_layout, "field 'hotelOrderDetailPriceDetailLayout'");
        target.hotelOrderDetailPriceDetailLayout = finder.castView(view, R.id.hotel_order_detail_price_detail_layout, "field 'hotelOrderDetailPriceDetailLayout'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_passenger_info_list, "field 'hotelOrderDetailPassengerInfoList'");
        target.hotelOrderDetailPassengerInfoList = finder.castView(view, R.id.hotel_order_detail_passenger_info_list, "field 'hotelOrderDetailPassengerInfoList'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_invoice_info_list, "field 'hotelOrderDetailInvoiceInfoList'");
        target.hotelOrderDetailInvoiceInfoList = finder.castView(view, R.id.hotel_order_detail_invoice_info_list, "field 'hotelOrderDetailInvoiceInfoList'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_invoice_info_layout, "field 'hotelOrderDetailInvoiceInfoLayout'");
        target.hotelOrderDetailInvoiceInfoLayout = finder.castView(view, R.id.hotel_order_detail_invoice_info_layout, "field 'hotelOrderDetailInvoiceInfoLayout'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_total_amount, "field 'hotelOrderDetailTotalAmount'");
        target.hotelOrderDetailTotalAmount = finder.castView(view, R.id.hotel_order_detail_total_amount, "field 'hotelOrderDetailTotalAmount'");
        // The cancel and pay buttons are LinearLayouts in the layout. They are bound as
        // containers, and the activity attaches click listeners to them.
        view = finder.findRequiredView(source, R.id.hotel_order_detail_cancel, "field 'hotelOrderDetailCancel'");
        target.hotelOrderDetailCancel = finder.castView(view, R.id.hotel_order_detail_cancel, "field 'hotelOrderDetailCancel'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_pay, "field 'hotelOrderDetailPay'");
        target.hotelOrderDetailPay = finder.castView(view, R.id.hotel_order_detail_pay, "field 'hotelOrderDetailPay'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_pay_layout, "field 'hotelOrderDetailPayLayout'");
        target.hotelOrderDetailPayLayout = finder.castView(view, R.id.hotel_order_detail_pay_layout, "field 'hotelOrderDetailPayLayout'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_already_deal_text, "field 'hotelOrderDetailAlreadyDealText'");
        target.hotelOrderDetailAlreadyDealText = finder.castView(view, R.id.hotel_order_detail_already_deal_text, "field 'hotelOrderDetailAlreadyDealText'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_already_deal_layout, "field 'hotelOrderDetailAlreadyDealLayout'");
        target.hotelOrderDetailAlreadyDealLayout = finder.castView(view, R.id.hotel_order_detail_already_deal_layout, "field 'hotelOrderDetailAlreadyDealLayout'");
        view = finder.findRequiredView(source, R.id.hotel_order_detail_refund_layout, "field 'hotelOrderDetailRefundLayout'");
        target.hotelOrderDetailRefundLayout = finder.castView(view, R.id.hotel_order_detail_refund_layout, "field 'hotelOrderDetailRefundLayout'");
        // This is the last required view. Adding a bound field means adding a lookup pair here and
        // a matching null assignment in unbind.
        view = finder.findRequiredView(source, R.id.hotel_order_detail_refund_order_layout, "field 'hotelOrderDetailRefundOrderLayout'");
        target.hotelOrderDetailRefundOrderLayout = finder.castView(view, R.id.hotel_order_detail_refund_order_layout, "field 'hotelOrderDetailRefundOrderLayout'");
    }

    /**
     * Every field that bind set is nulled, in the same order, so the activity stops referring to
     * its views once unbound. Code touching these fields after unbind sees null.
     */
    @Override
    public void unbind(T target) {
        target.toolbar = null;
        target.hotelOrderDetailHotelName = null;
        target.hotelOrderDetailHotelNameLayout = null;
        target.hotelOrderDetailStartDate = null;
        target.hotelOrderDetailTrainCode = null;
        target.hotelOrderDetailCostTime = null;
        target.hotelOrderDetailEndDate = null;
        target.hotelOrderDetailOtherFixtureLayout = null;
        target.hotelOrderDetailPayTips = null;
        target.hotelOrderDetailOrderTime = null;
        target.hotelOrderDetailOrderId = null;
        target.hotelOrderDetailStatus = null;
        target.hotelOrderDetailTotalPrice = null;
        target.hotelOrderDetailPriceDetailLayout = null;
        target.hotelOrderDetailPassengerInfoList = null;
        target.hotelOrderDetailInvoiceInfoList = null;
        target.hotelOrderDetailInvoiceInfoLayout = null;
        target.hotelOrderDetailTotalAmount = null;
        target.hotelOrderDetailCancel = null;
        target.hotelOrderDetailPay = null;
        target.hotelOrderDetailPayLayout = null;
        target.hotelOrderDetailAlreadyDealText = null;
        target.hotelOrderDetailAlreadyDealLayout = null;
        target.hotelOrderDetailRefundLayout = null;
        target.hotelOrderDetailRefundOrderLayout = null;
    }
}

/*
 * Connects each view of the order-detail screen to the matching field of its activity, and clears
 * those fields again on request. bind asks the Butter Knife finder for every id inside source,
 * casts each view to its field's declared type and stores it on target, one field at a time.
 * unbind writes null into the same fields. The two lists must stay in step with each other and
 * with the @Bind fields of LyOrderDetailActivity, and bind only works once the layout holding
 * these ids is in place.
 */
package com.melverex.professional.view.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

// Generated code from Butter Knife. Do not modify!
public class LyOrderDetailActivity$$ViewBinder<T extends LyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines looks up one required view and then casts it. findRequiredView throws when
   * the id is absent, with a message that quotes the description such as field 'toolbar'. Binding
   * therefore stops at the first missing view, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local reused for every lookup; it only carries a view from its lookup to its cast.
    View view;
    // The activity hands this toolbar to setSupportActionBar right after binding, so the layout
    // must contain it.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView throws if the found view is not a Toolbar, naming the id and the field, so a wrong
    // view type in the layout fails here with that context.
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The departure views (station, time and date) are filled by showOrderDetail from the split
    // departure date-time.
    view = finder.findRequiredView(source, R.id.ly_order_detail_start_station, "field 'lyOrderDetailStartStation'");
    target.lyOrderDetailStartStation = (TextView) finder.castView(view, R.id.ly_order_detail_start_station, "field 'lyOrderDetailStartStation'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_start_time, "field 'lyOrderDetailStartTime'");
    target.lyOrderDetailStartTime = (TextView) finder.castView(view, R.id.ly_order_detail_start_time, "field 'lyOrderDetailStartTime'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_start_date, "field 'lyOrderDetailStartDate'");
    target.lyOrderDetailStartDate = (TextView) finder.castView(view, R.id.ly_order_detail_start_date, "field 'lyOrderDetailStartDate'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_train_code, "field 'lyOrderDetailTrainCode'");
    target.lyOrderDetailTrainCode = (TextView) finder.castView(view, R.id.ly_order_detail_train_code, "field 'lyOrderDetailTrainCode'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_cost_time, "field 'lyOrderDetailCostTime'");
    target.lyOrderDetailCostTime = (TextView) finder.castView(view, R.id.ly_order_detail_cost_time, "field 'lyOrderDetailCostTime'");
    // Arrival views; the end-day view takes the relative-day label that showOrderDetail works out
    // from the two dates.
    view = finder.findRequiredView(source, R.id.ly_order_detail_end_station, "field 'lyOrderDetailEndStation'");
    target.lyOrderDetailEndStation = (TextView) finder.castView(view, R.id.ly_order_detail_end_station, "field 'lyOrderDetailEndStation'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_end_day, "field 'lyOrderDetailEndDay'");
    target.lyOrderDetailEndDay = (TextView) finder.castView(view, R.id.ly_order_detail_end_day, "field 'lyOrderDetailEndDay'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_end_time, "field 'lyOrderDetailEndTime'");
    target.lyOrderDetailEndTime = (TextView) finder.castView(view, R.id.ly_order_detail_end_time, "field 'lyOrderDetailEndTime'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_end_date, "field 'lyOrderDetailEndDate'");
    target.lyOrderDetailEndDate = (TextView) finder.castView(view, R.id.ly_order_detail_end_date, "field 'lyOrderDetailEndDate'");
    // Pay tips text, shown for unpaid orders and rewritten with pickup instructions once tickets
    // are issued.
    view = finder.findRequiredView(source, R.id.ly_order_detail_pay_tips, "field 'lyOrderDetailPayTips'");
    target.lyOrderDetailPayTips = (TextView) finder.castView(view, R.id.ly_order_detail_pay_tips, "field 'lyOrderDetailPayTips'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_sequence_no, "field 'lyOrderDetailSequenceNo'");
    target.lyOrderDetailSequenceNo = (TextView) finder.castView(view, R.id.ly_order_detail_sequence_no, "field 'lyOrderDetailSequenceNo'");
    // The sequence-number row is bound apart from its text, so the activity can show the whole row
    // only for issued tickets.
    view = finder.findRequiredView(source, R.id.ly_order_detail_sequence_no_layout, "field 'lyOrderDetailSequenceNoLayout'");
    target.lyOrderDetailSequenceNoLayout = (LinearLayout) finder.castView(view, R.id.ly_order_detail_sequence_no_layout, "field 'lyOrderDetailSequenceNoLayout'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_order_time, "field 'lyOrderDetailOrderTime'");
    target.lyOrderDetailOrderTime = (TextView) finder.castView(view, R.id.ly_order_detail_order_time, "field 'lyOrderDetailOrderTime'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_order_id, "field 'lyOrderDetailOrderId'");
    target.lyOrderDetailOrderId = (TextView) finder.castView(view, R.id.ly_order_detail_order_id, "field 'lyOrderDetailOrderId'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = (TextView) finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_status, "field 'lyOrderDetailStatus'");
    target.lyOrderDetailStatus = (TextView) finder.castView(view, R.id.ly_order_detail_status, "field 'lyOrderDetailStatus'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_total_price, "field 'lyOrderDetailTotalPrice'");
    target.lyOrderDetailTotalPrice = (TextView) finder.castView(view, R.id.ly_order_detail_total_price, "field 'lyOrderDetailTotalPrice'");
    // The activity uses this FrameLayout as the tap target that opens the price details; the cast
    // fails if the layout gives it another type.
    view = finder.findRequiredView(source, R.id.ly_order_detail_price_detail_layout, "field 'lyOrderDetailPriceDetailLayout'");
    target.lyOrderDetailPriceDetailLayout = (FrameLayout) finder.castView(view, R.id.ly_order_detail_price_detail_layout, "field 'lyOrderDetailPriceDetailLayout'");
    // The passenger container that showOrderDetail empties and refills with inflated rows each
    // time an order is shown.
    view = finder.findRequiredView(source, R.id.ly_order_detail_passenger_info_layout, "field 'lyOrderDetailPassengerInfoLayout'");
    target.lyOrderDetailPassengerInfoLayout = (LinearLayout) finder.castView(view, R.id.ly_order_detail_passenger_info_layout, "field 'lyOrderDetailPassengerInfoLayout'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_invoice_info_list, "field 'lyOrderDetailInvoiceInfoList'");
    target.lyOrderDetailInvoiceInfoList = (LinearLayout) finder.castView(view, R.id.ly_order_detail_invoice_info_list, "field 'lyOrderDetailInvoiceInfoList'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_invoice_info_layout, "field 'lyOrderDetailInvoiceInfoLayout'");
    target.lyOrderDetailInvoiceInfoLayout = (LinearLayout) finder.castView(view, R.id.ly_order_detail_invoice_info_layout, "field 'lyOrderDetailInvoiceInfoLayout'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_total_amount, "field 'lyOrderDetailTotalAmount'");
    target.lyOrderDetailTotalAmount = (TextView) finder.castView(view, R.id.ly_order_detail_total_amount, "field 'lyOrderDetailTotalAmount'");
    // From here on the action rows are LinearLayouts used as buttons: cancel, pay, resign, refund
    // and got-ticket. Pay is disabled for every status except unpaid.
    view = finder.findRequiredView(source, R.id.ly_order_detail_cancel_layout, "field 'lyOrderDetailCancelLayout'");
    target.lyOrderDetailCancelLayout = (LinearLayout) finder.castView(view, R.id.ly_order_detail_cancel_layout, "field 'lyOrderDetailCancelLayout'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_pay, "field 'lyOrderDetailPay'");
    target.lyOrderDetailPay = (LinearLayout) finder.castView(view, R.id.ly_order_detail_pay, "field 'lyOrderDetailPay'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_pay_layout, "field 'lyOrderDetailPayLayout'");
    target.lyOrderDetailPayLayout = (LinearLayout) finder.castView(view, R.id.ly_order_detail_pay_layout, "field 'lyOrderDetailPayLayout'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_resign_layout, "field 'lyOrderDetailResignLayout'");
    target.lyOrderDetailResignLayout = (LinearLayout) finder.castView(view, R.id.ly_order_detail_resign_layout, "field 'lyOrderDetailResignLayout'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_refund_layout, "field 'lyOrderDetailRefundLayout'");
    target.lyOrderDetailRefundLayout = (LinearLayout) finder.castView(view, R.id.ly_order_detail_refund_layout, "field 'lyOrderDetailRefundLayout'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_got_ticket_layout, "field 'lyOrderDetailGotTicketLayout'");
    target.lyOrderDetailGotTicketLayout = (LinearLayout) finder.castView(view, R.id.ly_order_detail_got_ticket_layout, "field 'lyOrderDetailGotTicketLayout'");
    // The already-dealt text and its layout show the raw status string for orders that can no
    // longer be paid.
    view = finder.findRequiredView(source, R.id.ly_order_detail_already_deal_text, "field 'lyOrderDetailAlreadyDealText'");
    target.lyOrderDetailAlreadyDealText = (TextView) finder.castView(view, R.id.ly_order_detail_already_deal_text, "field 'lyOrderDetailAlreadyDealText'");
    view = finder.findRequiredView(source, R.id.ly_order_detail_already_deal_layout, "field 'lyOrderDetailAlreadyDealLayout'");
    target.lyOrderDetailAlreadyDealLayout = (LinearLayout) finder.castView(view, R.id.ly_order_detail_already_deal_layout, "field 'lyOrderDetailAlreadyDealLayout'");
  }

  /**
   * Drops the view references held by target so they no longer point into the old layout; after
   * this each field reads null, so code that runs later must not use them.
   */
  @Override public void unbind(T target) {
    // Clears in the same order as bind; a field added to bind needs its own null here, or the
    // activity keeps holding that view after unbind.
    target.toolbar = null;
    target.lyOrderDetailStartStation = null;
    target.lyOrderDetailStartTime = null;
    target.lyOrderDetailStartDate = null;
    target.lyOrderDetailTrainCode = null;
    target.lyOrderDetailCostTime = null;
    target.lyOrderDetailEndStation = null;
    target.lyOrderDetailEndDay = null;
    target.lyOrderDetailEndTime = null;
    target.lyOrderDetailEndDate = null;
    target.lyOrderDetailPayTips = null;
    target.lyOrderDetailSequenceNo = null;
    target.lyOrderDetailSequenceNoLayout = null;
    target.lyOrderDetailOrderTime = null;
    target.lyOrderDetailOrderId = null;
    target.textView2 = null;
    target.lyOrderDetailStatus = null;
    target.lyOrderDetailTotalPrice = null;
    target.lyOrderDetailPriceDetailLayout = null;
    target.lyOrderDetailPassengerInfoLayout = null;
    target.lyOrderDetailInvoiceInfoList = null;
    target.lyOrderDetailInvoiceInfoLayout = null;
    target.lyOrderDetailTotalAmount = null;
    target.lyOrderDetailCancelLayout = null;
    target.lyOrderDetailPay = null;
    target.lyOrderDetailPayLayout = null;
    target.lyOrderDetailResignLayout = null;
    target.lyOrderDetailRefundLayout = null;
    target.lyOrderDetailGotTicketLayout = null;
    target.lyOrderDetailAlreadyDealText = null;
    target.lyOrderDetailAlreadyDealLayout = null;
  }
}

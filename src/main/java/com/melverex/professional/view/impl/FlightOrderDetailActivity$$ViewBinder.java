/*
 * Binds the activity's view fields to the views in its layout and releases them again. bind walks
 * a fixed list of resource IDs. For each one it asks the finder for the view in the given source,
 * casts it to the field's declared type and stores it on the target. unbind sets the same fields
 * back to null. The two methods must stay in step: a field added to one list belongs in the other.
 * bind must run after the layout is set, because every lookup is required and fails if its ID is
 * absent.
 */
package com.melverex.professional.view.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

/**
 * The binder sits in the activity's package because the fields it writes are package-private
 * there. The type bound lets it accept the activity or any subclass, since every field is reached
 * through the target reference.
 */
public class FlightOrderDetailActivity$$ViewBinder<T extends FlightOrderDetailActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * source is the object the finder searches; here it is the activity passed to ButterKnife.bind
   * in onCreate. Each lookup pairs an ID with a description string whose only use is to name the
   * field in the error raised when the view is missing or has the wrong class.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only until it has been cast
    // and stored on the target.
    View view;
    // The toolbar is bound first, and onCreate hands it to setSupportActionBar right after
    // binding. A failure here therefore ends onCreate before the action bar is set.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // The next nine views hold the route summary: stations, dates and times for departure and
    // arrival, the code and the duration. All are cast to TextView, so the layout must declare
    // each one as a TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.flight_order_detail_start_station, "field 'flightOrderDetailStartStation'");
    target.flightOrderDetailStartStation = (TextView) finder.castView(view, R.id.flight_order_detail_start_station, "field 'flightOrderDetailStartStation'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_start_time, "field 'flightOrderDetailStartTime'");
    target.flightOrderDetailStartTime = (TextView) finder.castView(view, R.id.flight_order_detail_start_time, "field 'flightOrderDetailStartTime'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_start_date, "field 'flightOrderDetailStartDate'");
    target.flightOrderDetailStartDate = (TextView) finder.castView(view, R.id.flight_order_detail_start_date, "field 'flightOrderDetailStartDate'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_train_code, "field 'flightOrderDetailTrainCode'");
    target.flightOrderDetailTrainCode = (TextView) finder.castView(view, R.id.flight_order_detail_train_code, "field 'flightOrderDetailTrainCode'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_cost_time, "field 'flightOrderDetailCostTime'");
    target.flightOrderDetailCostTime = (TextView) finder.castView(view, R.id.flight_order_detail_cost_time, "field 'flightOrderDetailCostTime'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_end_station, "field 'flightOrderDetailEndStation'");
    target.flightOrderDetailEndStation = (TextView) finder.castView(view, R.id.flight_order_detail_end_station, "field 'flightOrderDetailEndStation'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_end_day, "field 'flightOrderDetailEndDay'");
    target.flightOrderDetailEndDay = (TextView) finder.castView(view, R.id.flight_order_detail_end_day, "field 'flightOrderDetailEndDay'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_end_time, "field 'flightOrderDetailEndTime'");
    target.flightOrderDetailEndTime = (TextView) finder.castView(view, R.id.flight_order_detail_end_time, "field 'flightOrderDetailEndTime'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_end_date, "field 'flightOrderDetailEndDate'");
    target.flightOrderDetailEndDate = (TextView) finder.castView(view, R.id.flight_order_detail_end_date, "field 'flightOrderDetailEndDate'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_pay_tips, "field 'flightOrderDetailPayTips'");
    target.flightOrderDetailPayTips = (TextView) finder.castView(view, R.id.flight_order_detail_pay_tips, "field 'flightOrderDetailPayTips'");
    // The order metadata fields below receive strings taken straight from the order entity each
    // time the activity renders the detail.
    view = finder.findRequiredView(source, R.id.flight_order_detail_order_time, "field 'flightOrderDetailOrderTime'");
    target.flightOrderDetailOrderTime = (TextView) finder.castView(view, R.id.flight_order_detail_order_time, "field 'flightOrderDetailOrderTime'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_order_id, "field 'flightOrderDetailOrderId'");
    target.flightOrderDetailOrderId = (TextView) finder.castView(view, R.id.flight_order_detail_order_id, "field 'flightOrderDetailOrderId'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_status, "field 'flightOrderDetailStatus'");
    target.flightOrderDetailStatus = (TextView) finder.castView(view, R.id.flight_order_detail_status, "field 'flightOrderDetailStatus'");
    // The repair reason text and its LinearLayout container are looked up separately, so the
    // container's visibility and the text can be set independently.
    view = finder.findRequiredView(source, R.id.flight_order_detail_repair_reason, "field 'flightOrderDetailRepairReason'");
    target.flightOrderDetailRepairReason = (TextView) finder.castView(view, R.id.flight_order_detail_repair_reason, "field 'flightOrderDetailRepairReason'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_repair_reason_layout, "field 'flightOrderDetailRepairReasonLayout'");
    target.flightOrderDetailRepairReasonLayout = (LinearLayout) finder.castView(view, R.id.flight_order_detail_repair_reason_layout, "field 'flightOrderDetailRepairReasonLayout'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_price_title, "field 'flightOrderDetailPriceTitle'");
    target.flightOrderDetailPriceTitle = (TextView) finder.castView(view, R.id.flight_order_detail_price_title, "field 'flightOrderDetailPriceTitle'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_price, "field 'flightOrderDetailPrice'");
    target.flightOrderDetailPrice = (TextView) finder.castView(view, R.id.flight_order_detail_price, "field 'flightOrderDetailPrice'");
    // The price detail area is the only FrameLayout here. Changing its class in the layout means
    // changing this cast and the field type together, or castView fails at bind time.
    view = finder.findRequiredView(source, R.id.flight_order_detail_price_detail_layout, "field 'flightOrderDetailPriceDetailLayout'");
    target.flightOrderDetailPriceDetailLayout = (FrameLayout) finder.castView(view, R.id.flight_order_detail_price_detail_layout, "field 'flightOrderDetailPriceDetailLayout'");
    // Passenger rows and mailing rows are inflated and added to these containers at run time, so
    // only the containers themselves come from the layout.
    view = finder.findRequiredView(source, R.id.flight_order_detail_passenger_info_layout, "field 'flightOrderDetailPassengerInfoLayout'");
    target.flightOrderDetailPassengerInfoLayout = (LinearLayout) finder.castView(view, R.id.flight_order_detail_passenger_info_layout, "field 'flightOrderDetailPassengerInfoLayout'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_invoice_info_list, "field 'flightOrderDetailInvoiceInfoList'");
    target.flightOrderDetailInvoiceInfoList = (LinearLayout) finder.castView(view, R.id.flight_order_detail_invoice_info_list, "field 'flightOrderDetailInvoiceInfoList'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_invoice_info_layout, "field 'flightOrderDetailInvoiceInfoLayout'");
    target.flightOrderDetailInvoiceInfoLayout = (LinearLayout) finder.castView(view, R.id.flight_order_detail_invoice_info_layout, "field 'flightOrderDetailInvoiceInfoLayout'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_total_amount, "field 'flightOrderDetailTotalAmount'");
    target.flightOrderDetailTotalAmount = (TextView) finder.castView(view, R.id.flight_order_detail_total_amount, "field 'flightOrderDetailTotalAmount'");
    // The cancel and pay controls are LinearLayouts rather than buttons. The activity attaches
    // click listeners to them and disables the pay one, and both calls work on any View.
    view = finder.findRequiredView(source, R.id.flight_order_detail_cancel, "field 'flightOrderDetailCancel'");
    target.flightOrderDetailCancel = (LinearLayout) finder.castView(view, R.id.flight_order_detail_cancel, "field 'flightOrderDetailCancel'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_pay, "field 'flightOrderDetailPay'");
    target.flightOrderDetailPay = (LinearLayout) finder.castView(view, R.id.flight_order_detail_pay, "field 'flightOrderDetailPay'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_pay_layout, "field 'flightOrderDetailPayLayout'");
    target.flightOrderDetailPayLayout = (LinearLayout) finder.castView(view, R.id.flight_order_detail_pay_layout, "field 'flightOrderDetailPayLayout'");
    // The remaining layouts are status panels that the activity shows or hides according to the
    // order's status string each time it renders.
    view = finder.findRequiredView(source, R.id.flight_order_detail_resign_layout, "field 'flightOrderDetailResignLayout'");
    target.flightOrderDetailResignLayout = (LinearLayout) finder.castView(view, R.id.flight_order_detail_resign_layout, "field 'flightOrderDetailResignLayout'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_refund_layout, "field 'flightOrderDetailRefundLayout'");
    target.flightOrderDetailRefundLayout = (LinearLayout) finder.castView(view, R.id.flight_order_detail_refund_layout, "field 'flightOrderDetailRefundLayout'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_got_ticket_layout, "field 'flightOrderDetailGotTicketLayout'");
    target.flightOrderDetailGotTicketLayout = (LinearLayout) finder.castView(view, R.id.flight_order_detail_got_ticket_layout, "field 'flightOrderDetailGotTicketLayout'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_already_deal_text, "field 'flightOrderDetailAlreadyDealText'");
    target.flightOrderDetailAlreadyDealText = (TextView) finder.castView(view, R.id.flight_order_detail_already_deal_text, "field 'flightOrderDetailAlreadyDealText'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_already_deal_layout, "field 'flightOrderDetailAlreadyDealLayout'");
    target.flightOrderDetailAlreadyDealLayout = (LinearLayout) finder.castView(view, R.id.flight_order_detail_already_deal_layout, "field 'flightOrderDetailAlreadyDealLayout'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_repair_text, "field 'flightOrderDetailRepairText'");
    target.flightOrderDetailRepairText = (TextView) finder.castView(view, R.id.flight_order_detail_repair_text, "field 'flightOrderDetailRepairText'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_repair, "field 'flightOrderDetailRepair'");
    target.flightOrderDetailRepair = (LinearLayout) finder.castView(view, R.id.flight_order_detail_repair, "field 'flightOrderDetailRepair'");
    view = finder.findRequiredView(source, R.id.flight_order_detail_repair_layout, "field 'flightOrderDetailRepairLayout'");
    target.flightOrderDetailRepairLayout = (LinearLayout) finder.castView(view, R.id.flight_order_detail_repair_layout, "field 'flightOrderDetailRepairLayout'");
  }

  /**
   * Clearing the fields drops the activity's references to its view tree. After this, any code
   * that touches them sees null, so listeners or delayed tasks that run later cannot rely on them.
   */
  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound, which keeps the two lists easy to
    // compare when one of them is edited.
    target.toolbar = null;
    target.flightOrderDetailStartStation = null;
    target.flightOrderDetailStartTime = null;
    target.flightOrderDetailStartDate = null;
    target.flightOrderDetailTrainCode = null;
    target.flightOrderDetailCostTime = null;
    target.flightOrderDetailEndStation = null;
    target.flightOrderDetailEndDay = null;
    target.flightOrderDetailEndTime = null;
    target.flightOrderDetailEndDate = null;
    target.flightOrderDetailPayTips = null;
    target.flightOrderDetailOrderTime = null;
    target.flightOrderDetailOrderId = null;
    target.flightOrderDetailStatus = null;
    target.flightOrderDetailRepairReason = null;
    target.flightOrderDetailRepairReasonLayout = null;
    target.flightOrderDetailPriceTitle = null;
    target.flightOrderDetailPrice = null;
    target.flightOrderDetailPriceDetailLayout = null;
    target.flightOrderDetailPassengerInfoLayout = null;
    target.flightOrderDetailInvoiceInfoList = null;
    target.flightOrderDetailInvoiceInfoLayout = null;
    target.flightOrderDetailTotalAmount = null;
    target.flightOrderDetailCancel = null;
    target.flightOrderDetailPay = null;
    target.flightOrderDetailPayLayout = null;
    target.flightOrderDetailResignLayout = null;
    target.flightOrderDetailRefundLayout = null;
    target.flightOrderDetailGotTicketLayout = null;
    target.flightOrderDetailAlreadyDealText = null;
    target.flightOrderDetailAlreadyDealLayout = null;
    target.flightOrderDetailRepairText = null;
    target.flightOrderDetailRepair = null;
    // The last field cleared matches the last one bound. A field left out here would keep its view
    // reachable from the activity after unbinding.
    target.flightOrderDetailRepairLayout = null;
  }
}

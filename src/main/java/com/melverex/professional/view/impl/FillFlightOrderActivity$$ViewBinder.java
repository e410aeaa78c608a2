/*
 * Fills the view fields of a FillFlightOrderActivity from its inflated layout, and clears them
 * again afterwards, for the ButterKnife library. bind runs once per ButterKnife.bind call and
 * looks up every field in the same fixed two-step pattern: find the view by its resource id in the
 * source, then cast it to the field's declared type. unbind sets each of those fields back to
 * null. Both methods assign the activity's fields directly, so the fields must stay non-private
 * and stay in this package.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import com.melverex.train.act.R;

/**
 * The type bound on T lets the binder assign FillFlightOrderActivity's fields directly, and it
 * also serves any subclass of that activity.
 */
public class FillFlightOrderActivity$$ViewBinder<T extends com.melverex.professional.view.impl.FillFlightOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever was passed to ButterKnife.bind, and the finder knows how to search it;
   * here it is the activity itself, because onCreate calls ButterKnife.bind(this) after
   * setContentView. Every lookup uses findRequiredView, so a layout without one of these ids makes
   * binding fail with the quoted field description instead of leaving a null field behind.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup; it holds the untyped view only until
    // castView narrows it and stores it in the target field.
    View view;
    // The string argument is used only in the error message when the view is missing or has the
    // wrong type, so it should name the field being bound.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView casts to the declared type of the field, which here is Toolbar; if a layout change
    // swaps the widget class behind this id, binding fails at this point rather than later in the
    // activity.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_start_station, "field 'fillFlightOrderStartStation'");
    target.fillFlightOrderStartStation = finder.castView(view, R.id.fill_flight_order_start_station, "field 'fillFlightOrderStartStation'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_start_time, "field 'fillFlightOrderStartTime'");
    target.fillFlightOrderStartTime = finder.castView(view, R.id.fill_flight_order_start_time, "field 'fillFlightOrderStartTime'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_start_date, "field 'fillFlightOrderStartDate'");
    target.fillFlightOrderStartDate = finder.castView(view, R.id.fill_flight_order_start_date, "field 'fillFlightOrderStartDate'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_flight_no, "field 'fillFlightOrderFlightNo'");
    target.fillFlightOrderFlightNo = finder.castView(view, R.id.fill_flight_order_flight_no, "field 'fillFlightOrderFlightNo'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_cost_time, "field 'fillFlightOrderCostTime'");
    target.fillFlightOrderCostTime = finder.castView(view, R.id.fill_flight_order_cost_time, "field 'fillFlightOrderCostTime'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_end_station, "field 'fillFlightOrderEndStation'");
    target.fillFlightOrderEndStation = finder.castView(view, R.id.fill_flight_order_end_station, "field 'fillFlightOrderEndStation'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_end_day, "field 'fillFlightOrderEndDay'");
    target.fillFlightOrderEndDay = finder.castView(view, R.id.fill_flight_order_end_day, "field 'fillFlightOrderEndDay'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_end_time, "field 'fillFlightOrderEndTime'");
    target.fillFlightOrderEndTime = finder.castView(view, R.id.fill_flight_order_end_time, "field 'fillFlightOrderEndTime'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_end_date, "field 'fillFlightOrderEndDate'");
    target.fillFlightOrderEndDate = finder.castView(view, R.id.fill_flight_order_end_date, "field 'fillFlightOrderEndDate'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_seat_class, "field 'fillFlightOrderSeatClass'");
    target.fillFlightOrderSeatClass = finder.castView(view, R.id.fill_flight_order_seat_class, "field 'fillFlightOrderSeatClass'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_seat_price, "field 'fillFlightOrderSeatPrice'");
    target.fillFlightOrderSeatPrice = finder.castView(view, R.id.fill_flight_order_seat_price, "field 'fillFlightOrderSeatPrice'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_fueltax_name, "field 'fillFlightOrderFueltaxName'");
    target.fillFlightOrderFueltaxName = finder.castView(view, R.id.fill_flight_order_fueltax_name, "field 'fillFlightOrderFueltaxName'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_fueltax, "field 'fillFlightOrderFueltax'");
    target.fillFlightOrderFueltax = finder.castView(view, R.id.fill_flight_order_fueltax, "field 'fillFlightOrderFueltax'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_seat_modify, "field 'fillFlightOrderSeatModify'");
    target.fillFlightOrderSeatModify = finder.castView(view, R.id.fill_flight_order_seat_modify, "field 'fillFlightOrderSeatModify'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_add_passenger, "field 'fillFlightOrderAddPassenger'");
    target.fillFlightOrderAddPassenger = finder.castView(view, R.id.fill_flight_order_add_passenger, "field 'fillFlightOrderAddPassenger'");
    // The passenger list is bound as a RecyclerView; the activity then configures its layout
    // manager and adapter in initView, so this binding must happen before initView runs.
    view = finder.findRequiredView(source, R.id.fill_flight_order_passenger_list, "field 'fillFlightOrderPassengerList'");
    target.fillFlightOrderPassengerList = finder.castView(view, R.id.fill_flight_order_passenger_list, "field 'fillFlightOrderPassengerList'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_passengers_layout, "field 'fillFlightOrderPassengersLayout'");
    target.fillFlightOrderPassengersLayout = finder.castView(view, R.id.fill_flight_order_passengers_layout, "field 'fillFlightOrderPassengersLayout'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_contact_name, "field 'fillFlightOrderContactName'");
    target.fillFlightOrderContactName = finder.castView(view, R.id.fill_flight_order_contact_name, "field 'fillFlightOrderContactName'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_contact_phone, "field 'fillFlightOrderContactPhone'");
    target.fillFlightOrderContactPhone = finder.castView(view, R.id.fill_flight_order_contact_phone, "field 'fillFlightOrderContactPhone'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_insurance, "field 'fillFlightOrderInsurance'");
    target.fillFlightOrderInsurance = finder.castView(view, R.id.fill_flight_order_insurance, "field 'fillFlightOrderInsurance'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_insurance_layout, "field 'fillFlightOrderInsuranceLayout'");
    target.fillFlightOrderInsuranceLayout = finder.castView(view, R.id.fill_flight_order_insurance_layout, "field 'fillFlightOrderInsuranceLayout'");
    // The mail toggle is bound as an ImageView, not a checkbox; the activity tracks the on or off
    // state itself and swaps the image when it is clicked.
    view = finder.findRequiredView(source, R.id.fill_flight_order_mail_toggle, "field 'fillFlightOrderMailToggle'");
    target.fillFlightOrderMailToggle = finder.castView(view, R.id.fill_flight_order_mail_toggle, "field 'fillFlightOrderMailToggle'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_mail_receive_person_name_edit, "field 'fillFlightOrderMailReceivePersonNameEdit'");
    target.fillFlightOrderMailReceivePersonNameEdit = finder.castView(view, R.id.fill_flight_order_mail_receive_person_name_edit, "field 'fillFlightOrderMailReceivePersonNameEdit'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_mail_receive_address_edit, "field 'fillFlightOrderMailReceiveAddressEdit'");
    target.fillFlightOrderMailReceiveAddressEdit = finder.castView(view, R.id.fill_flight_order_mail_receive_address_edit, "field 'fillFlightOrderMailReceiveAddressEdit'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_mail_receive_contact_edit, "field 'fillFlightOrderMailReceiveContactEdit'");
    target.fillFlightOrderMailReceiveContactEdit = finder.castView(view, R.id.fill_flight_order_mail_receive_contact_edit, "field 'fillFlightOrderMailReceiveContactEdit'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_mail_layout, "field 'fillFlightOrderMailLayout'");
    target.fillFlightOrderMailLayout = finder.castView(view, R.id.fill_flight_order_mail_layout, "field 'fillFlightOrderMailLayout'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_total_amount, "field 'fillFlightOrderTotalAmount'");
    target.fillFlightOrderTotalAmount = finder.castView(view, R.id.fill_flight_order_total_amount, "field 'fillFlightOrderTotalAmount'");
    view = finder.findRequiredView(source, R.id.fill_flight_order_price_detail, "field 'fillFlightOrderPriceDetail'");
    target.fillFlightOrderPriceDetail = finder.castView(view, R.id.fill_flight_order_price_detail, "field 'fillFlightOrderPriceDetail'");
    // The submit button is bound last. The order of lookups does not matter to the activity,
    // because all fields are only read after bind returns.
    view = finder.findRequiredView(source, R.id.fill_flight_order_submit, "field 'fillFlightOrderSubmit'");
    target.fillFlightOrderSubmit = finder.castView(view, R.id.fill_flight_order_submit, "field 'fillFlightOrderSubmit'");
  }

  /**
   * Clearing every field lets the target stop holding on to its view hierarchy. After this call,
   * any code in the activity that touches these fields would hit a null reference, so unbind
   * should only run once the views are no longer used.
   */
  @Override public void unbind(T target) {
    // The fields are nulled in the same order as in bind; a field added to bind needs a matching
    // line here.
    target.toolbar = null;
    target.fillFlightOrderStartStation = null;
    target.fillFlightOrderStartTime = null;
    target.fillFlightOrderStartDate = null;
    target.fillFlightOrderFlightNo = null;
    target.fillFlightOrderCostTime = null;
    target.fillFlightOrderEndStation = null;
    target.fillFlightOrderEndDay = null;
    target.fillFlightOrderEndTime = null;
    target.fillFlightOrderEndDate = null;
    target.fillFlightOrderSeatClass = null;
    target.fillFlightOrderSeatPrice = null;
    target.fillFlightOrderFueltaxName = null;
    target.fillFlightOrderFueltax = null;
    target.fillFlightOrderSeatModify = null;
    target.fillFlightOrderAddPassenger = null;
    target.fillFlightOrderPassengerList = null;
    target.fillFlightOrderPassengersLayout = null;
    target.fillFlightOrderContactName = null;
    target.fillFlightOrderContactPhone = null;
    target.fillFlightOrderInsurance = null;
    target.fillFlightOrderInsuranceLayout = null;
    target.fillFlightOrderMailToggle = null;
    target.fillFlightOrderMailReceivePersonNameEdit = null;
    target.fillFlightOrderMailReceiveAddressEdit = null;
    target.fillFlightOrderMailReceiveContactEdit = null;
    target.fillFlightOrderMailLayout = null;
    target.fillFlightOrderTotalAmount = null;
    target.fillFlightOrderPriceDetail = null;
    target.fillFlightOrderSubmit = null;
  }
}

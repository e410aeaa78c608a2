/*
 * Copies the eleven text views of one order-detail row into the matching fields of a
 * LyOrderDetailAdapter.ViewHolder, and clears them again. When the holder's constructor calls
 * ButterKnife.bind with the row view, ButterKnife finds this class by its name and calls bind with
 * that view as source. Each field is looked up by its R.id and then cast to the field's type.
 * unbind sets the same eleven fields back to null, so every getter on the holder returns null
 * until bind runs again.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

/**
 * The type bound T lets one binder serve ViewHolder and any subclass of it. The fields it writes
 * have no access modifier in ViewHolder, so this class has to sit in the same package to reach
 * them.
 */
public class LyOrderDetailAdapter$ViewHolder$$ViewBinder<T extends LyOrderDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // view is reused for every lookup. Each findRequiredView throws when its id is not in the row,
    // and the exception message names the field given as the third argument. Binding therefore
    // stops at the first id the layout lacks.
    View view;
    view = finder.findRequiredView(source, R.id.item_order_detail_start_train_date_page, "field 'itemOrderDetailStartTrainDatePage'");
    // castView turns the found View into the field's declared type, TextView here. The id and
    // field text are passed again so a failed cast can report which field it was.
    target.itemOrderDetailStartTrainDatePage = finder.castView(view, R.id.item_order_detail_start_train_date_page, "field 'itemOrderDetailStartTrainDatePage'");
    view = finder.findRequiredView(source, R.id.item_order_detail_stations, "field 'itemOrderDetailStations'");
    target.itemOrderDetailStations = finder.castView(view, R.id.item_order_detail_stations, "field 'itemOrderDetailStations'");
    view = finder.findRequiredView(source, R.id.item_order_detail_station_train_code, "field 'itemOrderDetailStationTrainCode'");
    target.itemOrderDetailStationTrainCode = finder.castView(view, R.id.item_order_detail_station_train_code, "field 'itemOrderDetailStationTrainCode'");
    view = finder.findRequiredView(source, R.id.item_order_detail_seat_type_name, "field 'itemOrderDetailSeatTypeName'");
    target.itemOrderDetailSeatTypeName = finder.castView(view, R.id.item_order_detail_seat_type_name, "field 'itemOrderDetailSeatTypeName'");
    view = finder.findRequiredView(source, R.id.item_order_detail_coach_name, "field 'itemOrderDetailCoachName'");
    target.itemOrderDetailCoachName = finder.castView(view, R.id.item_order_detail_coach_name, "field 'itemOrderDetailCoachName'");
    view = finder.findRequiredView(source, R.id.item_order_detail_seat_name, "field 'itemOrderDetailSeatName'");
    target.itemOrderDetailSeatName = finder.castView(view, R.id.item_order_detail_seat_name, "field 'itemOrderDetailSeatName'");
    view = finder.findRequiredView(source, R.id.item_order_detail_passenger_name, "field 'itemOrderDetailPassengerName'");
    target.itemOrderDetailPassengerName = finder.castView(view, R.id.item_order_detail_passenger_name, "field 'itemOrderDetailPassengerName'");
    view = finder.findRequiredView(source, R.id.item_order_detail_passenger_id_type_name, "field 'itemOrderDetailPassengerIdTypeName'");
    target.itemOrderDetailPassengerIdTypeName = finder.castView(view, R.id.item_order_detail_passenger_id_type_name, "field 'itemOrderDetailPassengerIdTypeName'");
    view = finder.findRequiredView(source, R.id.item_order_detail_str_ticket_price_page, "field 'itemOrderDetailStrTicketPricePage'");
    target.itemOrderDetailStrTicketPricePage = finder.castView(view, R.id.item_order_detail_str_ticket_price_page, "field 'itemOrderDetailStrTicketPricePage'");
    view = finder.findRequiredView(source, R.id.item_order_detail_ticket_status_name, "field 'itemOrderDetailTicketStatusName'");
    target.itemOrderDetailTicketStatusName = finder.castView(view, R.id.item_order_detail_ticket_status_name, "field 'itemOrderDetailTicketStatusName'");
    view = finder.findRequiredView(source, R.id.item_order_detail_ticket_type_name, "field 'itemOrderDetailTicketTypeName'");
    target.itemOrderDetailTicketTypeName = finder.castView(view, R.id.item_order_detail_ticket_type_name, "field 'itemOrderDetailTicketTypeName'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, in the same order. A field added to bind must also
    // be added here, or it keeps its view after unbind.
    target.itemOrderDetailStartTrainDatePage = null;
    target.itemOrderDetailStations = null;
    target.itemOrderDetailStationTrainCode = null;
    target.itemOrderDetailSeatTypeName = null;
    target.itemOrderDetailCoachName = null;
    target.itemOrderDetailSeatName = null;
    target.itemOrderDetailPassengerName = null;
    target.itemOrderDetailPassengerIdTypeName = null;
    target.itemOrderDetailStrTicketPricePage = null;
    target.itemOrderDetailTicketStatusName = null;
    target.itemOrderDetailTicketTypeName = null;
  }
}

/*
 * Copies the nine TextView references of a FlightOrderDetailAdapter.ViewHolder out of an inflated
 * order-detail row, and later drops them. ButterKnife.bind in the ViewHolder constructor leads to
 * bind here, with source being the row view. unbind is the reverse step and sets the same nine
 * fields back to null. The ids used must match both the @Bind annotations on the holder's fields
 * and the ids in item_flight_order_detail, so adding, renaming or removing a field means changing
 * all three places together.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

// Generated code from Butter Knife. Do not modify!
public class FlightOrderDetailAdapter$ViewHolder$$ViewBinder<T extends FlightOrderDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView locates the id inside source and fails with an
   * error quoting the description string if the layout lacks it. castView then converts the found
   * View to the field's declared TextView type, again naming the field on failure. The pairs are
   * independent, so their order does not matter, but a missing id stops binding at that point and
   * leaves the later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_flight_order_detail_start_time, "field 'itemFlightOrderDetailStartTime'");
    target.itemFlightOrderDetailStartTime = finder.castView(view, R.id.item_flight_order_detail_start_time, "field 'itemFlightOrderDetailStartTime'");
    view = finder.findRequiredView(source, R.id.item_flight_order_detail_stations, "field 'itemFlightOrderDetailStations'");
    target.itemFlightOrderDetailStations = finder.castView(view, R.id.item_flight_order_detail_stations, "field 'itemFlightOrderDetailStations'");
    view = finder.findRequiredView(source, R.id.item_flight_order_detail_flight_no, "field 'itemFlightOrderDetailFlightNo'");
    target.itemFlightOrderDetailFlightNo = finder.castView(view, R.id.item_flight_order_detail_flight_no, "field 'itemFlightOrderDetailFlightNo'");
    view = finder.findRequiredView(source, R.id.item_flight_order_detail_seat_class, "field 'itemFlightOrderDetailSeatClass'");
    target.itemFlightOrderDetailSeatClass = finder.castView(view, R.id.item_flight_order_detail_seat_class, "field 'itemFlightOrderDetailSeatClass'");
    view = finder.findRequiredView(source, R.id.item_flight_order_detail_passenger_name, "field 'itemFlightOrderDetailPassengerName'");
    target.itemFlightOrderDetailPassengerName = finder.castView(view, R.id.item_flight_order_detail_passenger_name, "field 'itemFlightOrderDetailPassengerName'");
    view = finder.findRequiredView(source, R.id.item_flight_order_detail_passenger_id_type_name, "field 'itemFlightOrderDetailPassengerIdTypeName'");
    target.itemFlightOrderDetailPassengerIdTypeName = finder.castView(view, R.id.item_flight_order_detail_passenger_id_type_name, "field 'itemFlightOrderDetailPassengerIdTypeName'");
    view = finder.findRequiredView(source, R.id.item_flight_order_detail_ticket_type_name, "field 'itemFlightOrderDetailTicketTypeName'");
    target.itemFlightOrderDetailTicketTypeName = finder.castView(view, R.id.item_flight_order_detail_ticket_type_name, "field 'itemFlightOrderDetailTicketTypeName'");
    view = finder.findRequiredView(source, R.id.item_flight_order_detail_price, "field 'itemFlightOrderDetailPrice'");
    target.itemFlightOrderDetailPrice = finder.castView(view, R.id.item_flight_order_detail_price, "field 'itemFlightOrderDetailPrice'");
    view = finder.findRequiredView(source, R.id.item_flight_order_detail_status, "field 'itemFlightOrderDetailStatus'");
    target.itemFlightOrderDetailStatus = finder.castView(view, R.id.item_flight_order_detail_status, "field 'itemFlightOrderDetailStatus'");
  }

  /**
   * Clears exactly the fields set in bind, so the holder no longer refers to the row's views.
   */
  @Override public void unbind(T target) {
    target.itemFlightOrderDetailStartTime = null;
    target.itemFlightOrderDetailStations = null;
    target.itemFlightOrderDetailFlightNo = null;
    target.itemFlightOrderDetailSeatClass = null;
    target.itemFlightOrderDetailPassengerName = null;
    target.itemFlightOrderDetailPassengerIdTypeName = null;
    target.itemFlightOrderDetailTicketTypeName = null;
    target.itemFlightOrderDetailPrice = null;
    target.itemFlightOrderDetailStatus = null;
  }
}

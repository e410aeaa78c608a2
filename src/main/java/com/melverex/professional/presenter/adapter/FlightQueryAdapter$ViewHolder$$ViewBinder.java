/*
 * Copies the nine TextView references of a FlightQueryAdapter.ViewHolder out of a flight search
 * result row, and later drops them. The holder's constructor calls ButterKnife.bind, which reaches
 * bind here with the row view as source, and unbind nulls the same fields. The ids used must stay
 * in line with the holder's @Bind annotations and with the ids in item_flight_query.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

// Generated code from Butter Knife. Do not modify!
public class FlightQueryAdapter$ViewHolder$$ViewBinder<T extends FlightQueryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field, findRequiredView fails with an error quoting the field description if the id
   * is absent from the row, and castView converts the view to the field's TextView type. A failure
   * at one id leaves the fields after it unset, including the terminal view that the adapter later
   * shows or hides.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_flight_query_start_time, "field 'itemFlightQueryStartTime'");
    target.itemFlightQueryStartTime = finder.castView(view, R.id.item_flight_query_start_time, "field 'itemFlightQueryStartTime'");
    view = finder.findRequiredView(source, R.id.item_flight_query_start_station, "field 'itemFlightQueryStartStation'");
    target.itemFlightQueryStartStation = finder.castView(view, R.id.item_flight_query_start_station, "field 'itemFlightQueryStartStation'");
    view = finder.findRequiredView(source, R.id.item_flight_query_start_terminal, "field 'itemFlightQueryStartTerminal'");
    target.itemFlightQueryStartTerminal = finder.castView(view, R.id.item_flight_query_start_terminal, "field 'itemFlightQueryStartTerminal'");
    view = finder.findRequiredView(source, R.id.item_flight_query_end_time, "field 'itemFlightQueryEndTime'");
    target.itemFlightQueryEndTime = finder.castView(view, R.id.item_flight_query_end_time, "field 'itemFlightQueryEndTime'");
    view = finder.findRequiredView(source, R.id.item_flight_query_end_station, "field 'itemFlightQueryEndStation'");
    target.itemFlightQueryEndStation = finder.castView(view, R.id.item_flight_query_end_station, "field 'itemFlightQueryEndStation'");
    view = finder.findRequiredView(source, R.id.item_flight_query_price, "field 'itemFlightQueryPrice'");
    target.itemFlightQueryPrice = finder.castView(view, R.id.item_flight_query_price, "field 'itemFlightQueryPrice'");
    view = finder.findRequiredView(source, R.id.item_flight_query_child_price, "field 'itemFlightQueryChildPrice'");
    target.itemFlightQueryChildPrice = finder.castView(view, R.id.item_flight_query_child_price, "field 'itemFlightQueryChildPrice'");
    view = finder.findRequiredView(source, R.id.item_flight_query_flight_no, "field 'itemFlightQueryFlightNo'");
    target.itemFlightQueryFlightNo = finder.castView(view, R.id.item_flight_query_flight_no, "field 'itemFlightQueryFlightNo'");
    view = finder.findRequiredView(source, R.id.item_flight_query_plane_model, "field 'itemFlightQueryPlaneModel'");
    target.itemFlightQueryPlaneModel = finder.castView(view, R.id.item_flight_query_plane_model, "field 'itemFlightQueryPlaneModel'");
  }

  /**
   * Releases exactly the nine references set by bind.
   */
  @Override public void unbind(T target) {
    target.itemFlightQueryStartTime = null;
    target.itemFlightQueryStartStation = null;
    target.itemFlightQueryStartTerminal = null;
    target.itemFlightQueryEndTime = null;
    target.itemFlightQueryEndStation = null;
    target.itemFlightQueryPrice = null;
    target.itemFlightQueryChildPrice = null;
    target.itemFlightQueryFlightNo = null;
    target.itemFlightQueryPlaneModel = null;
  }
}

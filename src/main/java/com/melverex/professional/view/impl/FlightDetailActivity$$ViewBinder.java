/*
 * Wires the flight detail screen's twelve views into FlightDetailActivity's fields.
 * ButterKnife.bind on the activity leads to bind here, which fills each field from its layout id:
 * the toolbar, the departure and arrival station, time and date texts, the flight number, the
 * duration, both airport title texts and the seat RecyclerView. unbind releases them. Every id and
 * field name here has to match a @Bind annotation in the activity, or binding stops at the first
 * mismatch.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class FlightDetailActivity$$ViewBinder<T extends com.melverex.professional.view.impl.FlightDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the layout lacks an id, so every
   * one of these views must exist in activity_flight_detail. castView then converts each view to
   * the field's declared type; a view of another type fails at that field instead of later in the
   * activity.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.flight_detail_start_station, "field 'flightDetailStartStation'");
    target.flightDetailStartStation = finder.castView(view, R.id.flight_detail_start_station, "field 'flightDetailStartStation'");
    view = finder.findRequiredView(source, R.id.flight_detail_start_time, "field 'flightDetailStartTime'");
    target.flightDetailStartTime = finder.castView(view, R.id.flight_detail_start_time, "field 'flightDetailStartTime'");
    view = finder.findRequiredView(source, R.id.flight_detail_start_date, "field 'flightDetailStartDate'");
    target.flightDetailStartDate = finder.castView(view, R.id.flight_detail_start_date, "field 'flightDetailStartDate'");
    view = finder.findRequiredView(source, R.id.flight_detail_flight_no, "field 'flightDetailFlightNo'");
    target.flightDetailFlightNo = finder.castView(view, R.id.flight_detail_flight_no, "field 'flightDetailFlightNo'");
    view = finder.findRequiredView(source, R.id.flight_detail_cost_time, "field 'flightDetailCostTime'");
    target.flightDetailCostTime = finder.castView(view, R.id.flight_detail_cost_time, "field 'flightDetailCostTime'");
    view = finder.findRequiredView(source, R.id.flight_detail_end_station, "field 'flightDetailEndStation'");
    target.flightDetailEndStation = finder.castView(view, R.id.flight_detail_end_station, "field 'flightDetailEndStation'");
    view = finder.findRequiredView(source, R.id.flight_detail_end_time, "field 'flightDetailEndTime'");
    target.flightDetailEndTime = finder.castView(view, R.id.flight_detail_end_time, "field 'flightDetailEndTime'");
    view = finder.findRequiredView(source, R.id.flight_detail_end_date, "field 'flightDetailEndDate'");
    target.flightDetailEndDate = finder.castView(view, R.id.flight_detail_end_date, "field 'flightDetailEndDate'");
    // The seat list is bound like the text views, and the activity attaches its layout manager and
    // adapter afterwards in initView.
    view = finder.findRequiredView(source, R.id.flight_detail_seat_list, "field 'flightDetailSeatList'");
    target.flightDetailSeatList = finder.castView(view, R.id.flight_detail_seat_list, "field 'flightDetailSeatList'");
    // The field name is used exactly as the activity declares it, and it differs in spelling from
    // the layout id. Both sides must keep that spelling.
    view = finder.findRequiredView(source, R.id.flight_detail_start_airport_title_text, "field 'flightDetailStartAirpotTitleText'");
    target.flightDetailStartAirpotTitleText = finder.castView(view, R.id.flight_detail_start_airport_title_text, "field 'flightDetailStartAirpotTitleText'");
    view = finder.findRequiredView(source, R.id.flight_detail_end_airport_title_text, "field 'flightDetailEndAirportTitleText'");
    target.flightDetailEndAirportTitleText = finder.castView(view, R.id.flight_detail_end_airport_title_text, "field 'flightDetailEndAirportTitleText'");
  }

  /**
   * Clears the same twelve fields that bind filled, so the activity drops its view references
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.flightDetailStartStation = null;
    target.flightDetailStartTime = null;
    target.flightDetailStartDate = null;
    target.flightDetailFlightNo = null;
    target.flightDetailCostTime = null;
    target.flightDetailEndStation = null;
    target.flightDetailEndTime = null;
    target.flightDetailEndDate = null;
    target.flightDetailSeatList = null;
    target.flightDetailStartAirpotTitleText = null;
    target.flightDetailEndAirportTitleText = null;
  }
}

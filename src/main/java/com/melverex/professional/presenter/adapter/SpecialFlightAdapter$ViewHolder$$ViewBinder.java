/*
 * Connects the five text views of a SpecialFlightAdapter row to its holder. bind finds each view
 * by id in the source, casts it to the field's type and assigns it, using the quoted field name in
 * ButterKnife's message when a view is missing or has the wrong type. unbind nulls the same five
 * fields, and the holder's getters return nothing useful until bind has run.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class SpecialFlightAdapter$ViewHolder$$ViewBinder<T extends SpecialFlightAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_hot_flight_time, "field 'itemHotFlightTime'");
    target.itemHotFlightTime = finder.castView(view, R.id.item_hot_flight_time, "field 'itemHotFlightTime'");
    view = finder.findRequiredView(source, R.id.item_hot_flight_start_airport, "field 'itemHotFlightStartAirport'");
    target.itemHotFlightStartAirport = finder.castView(view, R.id.item_hot_flight_start_airport, "field 'itemHotFlightStartAirport'");
    view = finder.findRequiredView(source, R.id.item_hot_flight_end_airport, "field 'itemHotFlightEndAirport'");
    target.itemHotFlightEndAirport = finder.castView(view, R.id.item_hot_flight_end_airport, "field 'itemHotFlightEndAirport'");
    view = finder.findRequiredView(source, R.id.item_hot_flight_price, "field 'itemHotFlightPrice'");
    target.itemHotFlightPrice = finder.castView(view, R.id.item_hot_flight_price, "field 'itemHotFlightPrice'");
    view = finder.findRequiredView(source, R.id.item_hot_flight_discount, "field 'itemHotFlightDiscount'");
    target.itemHotFlightDiscount = finder.castView(view, R.id.item_hot_flight_discount, "field 'itemHotFlightDiscount'");
  }

  /**
   * Clears every field set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.itemHotFlightTime = null;
    target.itemHotFlightStartAirport = null;
    target.itemHotFlightEndAirport = null;
    target.itemHotFlightPrice = null;
    target.itemHotFlightDiscount = null;
  }
}

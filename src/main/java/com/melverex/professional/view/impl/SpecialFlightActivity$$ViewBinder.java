/*
 * Wires a SpecialFlightActivity to its layout: each of the toolbar, flight list and city layout is
 * looked up by resource id, cast to its field's type and stored on the activity. Unbind sets all
 * three fields back to null.
 */
package com.melverex.professional.view.impl;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.melverex.professional.widget.MultiLineView;
import com.melverex.train.act.R;

public class SpecialFlightActivity$$ViewBinder<T extends SpecialFlightActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.special_flight_list, "field 'specialFlightList'");
    target.specialFlightList = (RecyclerView) finder.castView(view, R.id.special_flight_list, "field 'specialFlightList'");
    view = finder.findRequiredView(source, R.id.special_flight_city_layout, "field 'specialFlightCityLayout'");
    // The cast target is the custom MultiLineView, so the view under this id must be that type or
    // a subclass of it.
    target.specialFlightCityLayout = (MultiLineView) finder.castView(view, R.id.special_flight_city_layout, "field 'specialFlightCityLayout'");
  }

  /**
   * This clears the same three fields that bind sets, so the activity holds no views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.specialFlightList = null;
    target.specialFlightCityLayout = null;
  }
}

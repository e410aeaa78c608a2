/*
 * Connects AirportActivity's six view fields to views in a layout source and releases them again.
 * bind looks up each view by its resource id and casts it to the field's type. unbind sets the
 * same six fields back to null, so the two methods must cover the same fields.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melverex.train.act.R;

public class AirportActivity$$ViewBinder<T extends AirportActivity> implements ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from the source, and castView fails when the view
   * type does not match the field; the description string names the field in that error.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.airport_query_search, "field 'airportQuerySearch'");
    target.airportQuerySearch = finder.castView(view, R.id.airport_query_search, "field 'airportQuerySearch'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.airport_list, "field 'airportList'");
    target.airportList = finder.castView(view, R.id.airport_list, "field 'airportList'");
    view = finder.findRequiredView(source, R.id.airport_none, "field 'airportNone'");
    target.airportNone = finder.castView(view, R.id.airport_none, "field 'airportNone'");
    view = finder.findRequiredView(source, R.id.airport_dialog, "field 'airportDialog'");
    target.airportDialog = finder.castView(view, R.id.airport_dialog, "field 'airportDialog'");
    view = finder.findRequiredView(source, R.id.airport_sidebar, "field 'airportSidebar'");
    target.airportSidebar = finder.castView(view, R.id.airport_sidebar, "field 'airportSidebar'");
  }

  /**
   * Dropping the references lets the views be released once the activity no longer uses them.
   */
  @Override
  public void unbind(T target) {
    target.airportQuerySearch = null;
    target.toolbar = null;
    target.airportList = null;
    target.airportNone = null;
    target.airportDialog = null;
    target.airportSidebar = null;
  }
}

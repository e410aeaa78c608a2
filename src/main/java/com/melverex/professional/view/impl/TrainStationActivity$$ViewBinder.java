/*
 * Looks up six views by resource id in the given source, casts each to its widget type, one of
 * them the SideBar widget, and stores it in a TrainStationActivity field. unbind clears those same
 * fields again. Each lookup is required, so a missing id or a view of the wrong type makes binding
 * fail, and the quoted field name labels the failure.
 */
package com.melverex.professional.view.impl;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.professional.widget.SideBar;
import com.melverex.train.act.R;

public class TrainStationActivity$$ViewBinder<T extends TrainStationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found and then narrowed in turn through one reused scratch variable. A new
   * binding needs a pair of calls here and a clear in unbind.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.train_station_search, "field 'trainStationSearch'");
    target.trainStationSearch = (EditText) finder.castView(view, R.id.train_station_search, "field 'trainStationSearch'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.train_station_list, "field 'trainStationList'");
    target.trainStationList = (RecyclerView) finder.castView(view, R.id.train_station_list, "field 'trainStationList'");
    view = (View) finder.findRequiredView(source, R.id.train_station_none, "field 'trainStationNone'");
    target.trainStationNone = (TextView) finder.castView(view, R.id.train_station_none, "field 'trainStationNone'");
    view = (View) finder.findRequiredView(source, R.id.train_station_dialog, "field 'trainStationDialog'");
    target.trainStationDialog = (TextView) finder.castView(view, R.id.train_station_dialog, "field 'trainStationDialog'");
    view = (View) finder.findRequiredView(source, R.id.train_station_sidebar, "field 'trainStationSidebar'");
    target.trainStationSidebar = (SideBar) finder.castView(view, R.id.train_station_sidebar, "field 'trainStationSidebar'");
  }

  /**
   * Nulls the same six fields that bind set, so the activity holds no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.trainStationSearch = null;
    target.toolbar = null;
    target.trainStationList = null;
    target.trainStationNone = null;
    target.trainStationDialog = null;
    target.trainStationSidebar = null;
  }
}

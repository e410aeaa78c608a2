/*
 * Sets the station-name TextView of a GridStationAdapter.ViewHolder from the row view when
 * ButterKnife.bind runs in its constructor, failing with an error naming the field if the id is
 * missing; unbind clears it.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

// Generated code from Butter Knife. Do not modify!
public class GridStationAdapter$ViewHolder$$ViewBinder<T extends GridStationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_grid_station_name, "field 'itemGridStationName'");
    target.itemGridStationName = finder.castView(view, R.id.item_grid_station_name, "field 'itemGridStationName'");
  }

  @Override public void unbind(T target) {
    target.itemGridStationName = null;
  }
}

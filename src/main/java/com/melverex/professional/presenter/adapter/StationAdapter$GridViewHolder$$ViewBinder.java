/*
 * Connects a StationAdapter.GridViewHolder to its section row for ButterKnife. bind looks up the
 * title TextView and the ScrollGridView by resource id inside the source view and stores them in
 * the holder's fields, failing if either view is missing. unbind nulls both fields so the holder
 * no longer references the views.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class StationAdapter$GridViewHolder$$ViewBinder<T extends StationAdapter.GridViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_train_station_custom_title, "field 'itemTrainStationTopTitle'");
    target.itemTrainStationTopTitle = finder.castView(view, R.id.item_train_station_custom_title, "field 'itemTrainStationTopTitle'");
    view = finder.findRequiredView(source, R.id.item_train_station_custom_grid, "field 'itemTrainStationTopGrid'");
    target.itemTrainStationTopGrid = finder.castView(view, R.id.item_train_station_custom_grid, "field 'itemTrainStationTopGrid'");
  }

  @Override public void unbind(T target) {
    target.itemTrainStationTopTitle = null;
    target.itemTrainStationTopGrid = null;
  }
}

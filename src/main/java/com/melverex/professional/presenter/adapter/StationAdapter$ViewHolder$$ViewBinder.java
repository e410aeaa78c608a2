/*
 * Connects a StationAdapter.ViewHolder to a station row for ButterKnife. bind finds the
 * station-name and catalog-letter TextViews by resource id within the source view and casts them
 * into the holder's fields, failing when a required view is absent. unbind clears both fields
 * again.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class StationAdapter$ViewHolder$$ViewBinder<T extends StationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_train_station_name, "field 'itemTrainStationName'");
    target.itemTrainStationName = finder.castView(view, R.id.item_train_station_name, "field 'itemTrainStationName'");
    view = finder.findRequiredView(source, R.id.item_train_station_catalog, "field 'itemTrainStationCatalog'");
    target.itemTrainStationCatalog = finder.castView(view, R.id.item_train_station_catalog, "field 'itemTrainStationCatalog'");
  }

  @Override public void unbind(T target) {
    target.itemTrainStationName = null;
    target.itemTrainStationCatalog = null;
  }
}

/*
 * Fills the five station-row TextViews of a TrainNoAdapter.ViewHolder from its item view, and
 * clears them again. ButterKnife.bind in the ViewHolder constructor runs bind. bind looks up each
 * id with findRequiredView and converts the result with castView to the field's declared type.
 * unbind nulls the same five fields, so the holder no longer refers to its views.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class TrainNoAdapter$ViewHolder$$ViewBinder<T extends TrainNoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error that carries the quoted field description when the
    // layout lacks the id, so train_no_item must contain all five ids.
    view = finder.findRequiredView(source, R.id.train_no_item_station_no, "field 'trainNoItemStationNo'");
    target.trainNoItemStationNo = finder.castView(view, R.id.train_no_item_station_no, "field 'trainNoItemStationNo'");
    view = finder.findRequiredView(source, R.id.train_no_item_station_name, "field 'trainNoItemStationName'");
    target.trainNoItemStationName = finder.castView(view, R.id.train_no_item_station_name, "field 'trainNoItemStationName'");
    view = finder.findRequiredView(source, R.id.train_no_item_arrive_time, "field 'trainNoItemArriveTime'");
    target.trainNoItemArriveTime = finder.castView(view, R.id.train_no_item_arrive_time, "field 'trainNoItemArriveTime'");
    view = finder.findRequiredView(source, R.id.train_no_item_start_time, "field 'trainNoItemStartTime'");
    target.trainNoItemStartTime = finder.castView(view, R.id.train_no_item_start_time, "field 'trainNoItemStartTime'");
    view = finder.findRequiredView(source, R.id.train_no_item_stopover_time, "field 'trainNoItemStopoverTime'");
    target.trainNoItemStopoverTime = finder.castView(view, R.id.train_no_item_stopover_time, "field 'trainNoItemStopoverTime'");
  }

  @Override public void unbind(T target) {
    target.trainNoItemStationNo = null;
    target.trainNoItemStationName = null;
    target.trainNoItemArriveTime = null;
    target.trainNoItemStartTime = null;
    target.trainNoItemStopoverTime = null;
  }
}

/*
 * Fills the eight views of a TrainQueryAdapter.ViewHolder from its item view, and clears them
 * again. When the ViewHolder constructor calls ButterKnife.bind, bind finds each id with
 * findRequiredView and casts it with castView to the field's type. The seat container becomes a
 * LinearLayout; the times, stations, train number, duration and arrival day become TextViews.
 * unbind nulls all eight fields.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class TrainQueryAdapter$ViewHolder$$ViewBinder<T extends TrainQueryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // castView converts to the type the field declares, so item_train_query_seat must be a
    // LinearLayout in the layout or the cast fails. A missing id fails earlier, in
    // findRequiredView, with the quoted field description.
    view = finder.findRequiredView(source, R.id.item_train_query_seat, "field 'itemTrainQuerySeat'");
    target.itemTrainQuerySeat = finder.castView(view, R.id.item_train_query_seat, "field 'itemTrainQuerySeat'");
    view = finder.findRequiredView(source, R.id.item_train_query_start_time, "field 'itemTrainQueryStartTime'");
    target.itemTrainQueryStartTime = finder.castView(view, R.id.item_train_query_start_time, "field 'itemTrainQueryStartTime'");
    view = finder.findRequiredView(source, R.id.item_train_query_start_station, "field 'itemTrainQueryStartStation'");
    target.itemTrainQueryStartStation = finder.castView(view, R.id.item_train_query_start_station, "field 'itemTrainQueryStartStation'");
    view = finder.findRequiredView(source, R.id.item_train_query_train_number, "field 'itemTrainQueryTrainNumber'");
    target.itemTrainQueryTrainNumber = finder.castView(view, R.id.item_train_query_train_number, "field 'itemTrainQueryTrainNumber'");
    view = finder.findRequiredView(source, R.id.item_train_query_end_time, "field 'itemTrainQueryEndTime'");
    target.itemTrainQueryEndTime = finder.castView(view, R.id.item_train_query_end_time, "field 'itemTrainQueryEndTime'");
    view = finder.findRequiredView(source, R.id.item_train_query_end_station, "field 'itemTrainQueryEndStation'");
    target.itemTrainQueryEndStation = finder.castView(view, R.id.item_train_query_end_station, "field 'itemTrainQueryEndStation'");
    view = finder.findRequiredView(source, R.id.item_train_query_cost, "field 'itemTrainQueryCost'");
    target.itemTrainQueryCost = finder.castView(view, R.id.item_train_query_cost, "field 'itemTrainQueryCost'");
    view = finder.findRequiredView(source, R.id.item_train_query_end_day, "field 'itemTrainQueryEndDay'");
    target.itemTrainQueryEndDay = finder.castView(view, R.id.item_train_query_end_day, "field 'itemTrainQueryEndDay'");
  }

  /**
   * After unbind, the holder's getters return null until the views are bound again.
   */
  @Override public void unbind(T target) {
    target.itemTrainQuerySeat = null;
    target.itemTrainQueryStartTime = null;
    target.itemTrainQueryStartStation = null;
    target.itemTrainQueryTrainNumber = null;
    target.itemTrainQueryEndTime = null;
    target.itemTrainQueryEndStation = null;
    target.itemTrainQueryCost = null;
    target.itemTrainQueryEndDay = null;
  }
}

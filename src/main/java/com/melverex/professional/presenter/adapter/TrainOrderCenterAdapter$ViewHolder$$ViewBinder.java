/*
 * Fills the five order-row TextViews of a TrainOrderCenterAdapter.ViewHolder from its item view,
 * and clears them again. When the ViewHolder constructor calls ButterKnife.bind, bind finds each
 * id with findRequiredView and converts it with castView to the field's declared type. unbind sets
 * the same five fields back to null.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class TrainOrderCenterAdapter$ViewHolder$$ViewBinder<T extends TrainOrderCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required: if the layout has no such id, findRequiredView fails with an error
    // that names the field. item_train_order_center must therefore contain all five ids.
    view = finder.findRequiredView(source, R.id.item_train_order_center_status, "field 'itemTrainOrderCenterStatus'");
    target.itemTrainOrderCenterStatus = finder.castView(view, R.id.item_train_order_center_status, "field 'itemTrainOrderCenterStatus'");
    view = finder.findRequiredView(source, R.id.item_train_order_center_stations, "field 'itemTrainOrderCenterStations'");
    target.itemTrainOrderCenterStations = finder.castView(view, R.id.item_train_order_center_stations, "field 'itemTrainOrderCenterStations'");
    view = finder.findRequiredView(source, R.id.item_train_order_center_time, "field 'itemTrainOrderCenterTime'");
    target.itemTrainOrderCenterTime = finder.castView(view, R.id.item_train_order_center_time, "field 'itemTrainOrderCenterTime'");
    view = finder.findRequiredView(source, R.id.item_train_order_center_price, "field 'itemTrainOrderCenterPrice'");
    target.itemTrainOrderCenterPrice = finder.castView(view, R.id.item_train_order_center_price, "field 'itemTrainOrderCenterPrice'");
    view = finder.findRequiredView(source, R.id.item_train_order_center_train_code, "field 'itemTrainOrderCenterTrainCode'");
    target.itemTrainOrderCenterTrainCode = finder.castView(view, R.id.item_train_order_center_train_code, "field 'itemTrainOrderCenterTrainCode'");
  }

  /**
   * Only the holder's references are dropped; the views themselves are left as they are.
   */
  @Override public void unbind(T target) {
    target.itemTrainOrderCenterStatus = null;
    target.itemTrainOrderCenterStations = null;
    target.itemTrainOrderCenterTime = null;
    target.itemTrainOrderCenterPrice = null;
    target.itemTrainOrderCenterTrainCode = null;
  }
}

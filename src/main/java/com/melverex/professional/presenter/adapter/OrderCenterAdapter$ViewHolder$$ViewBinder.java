/*
 * Looks up the five text views of one order-center row by R.id and stores them in the matching
 * OrderCenterAdapter.ViewHolder fields. Each view is found with findRequiredView and then cast to
 * TextView. unbind sets all five fields back to null. bind runs when the holder's constructor
 * calls ButterKnife.bind with the row view.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class OrderCenterAdapter$ViewHolder$$ViewBinder<T extends OrderCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_train_order_center_status, "field 'itemOrderCenterStatus'");
    target.itemOrderCenterStatus = finder.castView(view, R.id.item_train_order_center_status, "field 'itemOrderCenterStatus'");
    view = finder.findRequiredView(source, R.id.item_train_order_center_stations, "field 'itemOrderCenterStations'");
    target.itemOrderCenterStations = finder.castView(view, R.id.item_train_order_center_stations, "field 'itemOrderCenterStations'");
    view = finder.findRequiredView(source, R.id.item_train_order_center_time, "field 'itemOrderCenterTime'");
    target.itemOrderCenterTime = finder.castView(view, R.id.item_train_order_center_time, "field 'itemOrderCenterTime'");
    view = finder.findRequiredView(source, R.id.item_train_order_center_price, "field 'itemOrderCenterPrice'");
    target.itemOrderCenterPrice = finder.castView(view, R.id.item_train_order_center_price, "field 'itemOrderCenterPrice'");
    // Here the field name does not follow the id's wording: the train-code id fills
    // itemTrainOrderCode, and the quoted text in error messages names that field.
    view = finder.findRequiredView(source, R.id.item_train_order_center_train_code, "field 'itemTrainOrderCode'");
    target.itemTrainOrderCode = finder.castView(view, R.id.item_train_order_center_train_code, "field 'itemTrainOrderCode'");
  }

  @Override
  public void unbind(T target) {
    target.itemOrderCenterStatus = null;
    target.itemOrderCenterStations = null;
    target.itemOrderCenterTime = null;
    target.itemOrderCenterPrice = null;
    target.itemTrainOrderCode = null;
  }
}

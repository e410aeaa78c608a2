/*
 * Fills the eight view fields of a TrainDetailSeatAdapter.ViewHolder from a seat row for
 * ButterKnife. bind runs findRequiredView and then castView for each id in turn, so a row layout
 * that lacks any of these ids makes binding fail rather than leave a field null. A view of the
 * wrong widget type fails in castView. unbind sets every field back to null, releasing the
 * holder's references to the row's views.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class TrainDetailSeatAdapter$ViewHolder$$ViewBinder<T extends TrainDetailSeatAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The label string names the target field in the error raised when a view is missing or has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_train_detail_seat_name, "field 'itemTrainDetailSeatName'");
    target.itemTrainDetailSeatName = finder.castView(view, R.id.item_train_detail_seat_name, "field 'itemTrainDetailSeatName'");
    view = finder.findRequiredView(source, R.id.item_train_detail_seat_price, "field 'itemTrainDetailSeatPrice'");
    target.itemTrainDetailSeatPrice = finder.castView(view, R.id.item_train_detail_seat_price, "field 'itemTrainDetailSeatPrice'");
    view = finder.findRequiredView(source, R.id.item_train_detail_seat_count, "field 'itemTrainDetailSeatCount'");
    target.itemTrainDetailSeatCount = finder.castView(view, R.id.item_train_detail_seat_count, "field 'itemTrainDetailSeatCount'");
    view = finder.findRequiredView(source, R.id.item_train_detail_seat_order_toggle, "field 'itemTrainDetailSeatOrderToggle'");
    target.itemTrainDetailSeatOrderToggle = finder.castView(view, R.id.item_train_detail_seat_order_toggle, "field 'itemTrainDetailSeatOrderToggle'");
    view = finder.findRequiredView(source, R.id.item_train_detail_seat_order_12306, "field 'itemTrainDetailSeatOrder12306'");
    target.itemTrainDetailSeatOrder12306 = finder.castView(view, R.id.item_train_detail_seat_order_12306, "field 'itemTrainDetailSeatOrder12306'");
    view = finder.findRequiredView(source, R.id.item_train_detail_seat_order_leyou, "field 'itemTrainDetailSeatOrderLeyou'");
    target.itemTrainDetailSeatOrderLeyou = finder.castView(view, R.id.item_train_detail_seat_order_leyou, "field 'itemTrainDetailSeatOrderLeyou'");
    view = finder.findRequiredView(source, R.id.item_train_detail_seat_order_layout, "field 'itemTrainDetailSeatOrderLayout'");
    target.itemTrainDetailSeatOrderLayout = finder.castView(view, R.id.item_train_detail_seat_order_layout, "field 'itemTrainDetailSeatOrderLayout'");
    // The divider is declared as a plain View, so the found view is stored directly without a
    // cast.
    view = finder.findRequiredView(source, R.id.item_train_detail_seat_line, "field 'itemTrainDetailSeatLine'");
    target.itemTrainDetailSeatLine = view;
  }

  /**
   * Clears the same eight fields that bind fills; any field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.itemTrainDetailSeatName = null;
    target.itemTrainDetailSeatPrice = null;
    target.itemTrainDetailSeatCount = null;
    target.itemTrainDetailSeatOrderToggle = null;
    target.itemTrainDetailSeatOrder12306 = null;
    target.itemTrainDetailSeatOrderLeyou = null;
    target.itemTrainDetailSeatOrderLayout = null;
    target.itemTrainDetailSeatLine = null;
  }
}

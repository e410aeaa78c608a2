/*
 * Fills the passenger row holder's view fields for FillOrderPassengersAdapter. bind finds each
 * required view by id in the source and assigns it to the matching field. Views used as typed
 * widgets are cast, while the two divider lines are stored as plain View. unbind nulls all seven
 * fields. A layout lacking any of these ids fails inside bind, before the adapter touches the row.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class FillOrderPassengersAdapter$ViewHolder$$ViewBinder<T extends FillOrderPassengersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_fill_order_passenger_delete, "field 'itemFillOrderPassengerDelete'");
    target.itemFillOrderPassengerDelete = finder.castView(view, R.id.item_fill_order_passenger_delete, "field 'itemFillOrderPassengerDelete'");
    view = finder.findRequiredView(source, R.id.item_fill_order_passenger_name, "field 'itemFillOrderPassengerName'");
    target.itemFillOrderPassengerName = finder.castView(view, R.id.item_fill_order_passenger_name, "field 'itemFillOrderPassengerName'");
    view = finder.findRequiredView(source, R.id.item_fill_order_passenger_idcard, "field 'itemFillOrderPassengerIdcard'");
    target.itemFillOrderPassengerIdcard = finder.castView(view, R.id.item_fill_order_passenger_idcard, "field 'itemFillOrderPassengerIdcard'");
    // The divider views need no cast because the holder declares them as plain View, so the found
    // view is assigned directly.
    view = finder.findRequiredView(source, R.id.item_fill_order_passenger_line, "field 'itemFillOrderPassengerLine'");
    target.itemFillOrderPassengerLine = view;
    view = finder.findRequiredView(source, R.id.item_fill_order_passenger_up_line, "field 'itemFillOrderPassengerUpLine'");
    target.itemFillOrderPassengerUpLine = view;
    // The add-child control is cast to the holder's declared widget type, and the cast fails if
    // the layout uses an incompatible view for this id.
    view = finder.findRequiredView(source, R.id.item_fill_order_passenger_add_child, "field 'itemFillOrderPassengerAddChild'");
    target.itemFillOrderPassengerAddChild = finder.castView(view, R.id.item_fill_order_passenger_add_child, "field 'itemFillOrderPassengerAddChild'");
    view = finder.findRequiredView(source, R.id.item_fill_order_passenger_type, "field 'itemFillOrderPassengerType'");
    target.itemFillOrderPassengerType = finder.castView(view, R.id.item_fill_order_passenger_type, "field 'itemFillOrderPassengerType'");
  }

  @Override public void unbind(final T target) {
    // Nulling every bound field lets the row's views be released independently of the holder.
    target.itemFillOrderPassengerDelete = null;
    target.itemFillOrderPassengerName = null;
    target.itemFillOrderPassengerIdcard = null;
    target.itemFillOrderPassengerLine = null;
    target.itemFillOrderPassengerUpLine = null;
    target.itemFillOrderPassengerAddChild = null;
    target.itemFillOrderPassengerType = null;
  }
}

/*
 * Wires the four view fields of TrainOrderCenterFragment from an inflated layout and clears them
 * again. bind looks up each id through the Finder, which fails when a required view is absent,
 * then casts it to the field's type. unbind nulls the same fields, so the target no longer holds
 * the views.
 */
package com.melverex.professional.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class TrainOrderCenterFragment$$ViewBinder<T extends TrainOrderCenterFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the id is missing from the
    // layout or the view does not fit the field's type.
    view = finder.findRequiredView(source, R.id.train_order_center_recycler_view, "field 'trainOrderCenterRecyclerView'");
    target.trainOrderCenterRecyclerView = finder.castView(view, R.id.train_order_center_recycler_view, "field 'trainOrderCenterRecyclerView'");
    view = finder.findRequiredView(source, R.id.train_order_center_swipe, "field 'trainOrderCenterSwipe'");
    target.trainOrderCenterSwipe = finder.castView(view, R.id.train_order_center_swipe, "field 'trainOrderCenterSwipe'");
    view = finder.findRequiredView(source, R.id.train_order_center_none, "field 'trainOrderCenterNone'");
    target.trainOrderCenterNone = finder.castView(view, R.id.train_order_center_none, "field 'trainOrderCenterNone'");
    view = finder.findRequiredView(source, R.id.train_order_center_signout, "field 'trainOrderCenterSignout'");
    target.trainOrderCenterSignout = finder.castView(view, R.id.train_order_center_signout, "field 'trainOrderCenterSignout'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView; after it, these fields
   * read null until the next bind.
   */
  @Override public void unbind(T target) {
    target.trainOrderCenterRecyclerView = null;
    target.trainOrderCenterSwipe = null;
    target.trainOrderCenterNone = null;
    target.trainOrderCenterSignout = null;
  }
}

/*
 * Fills PriceDetailActivity's toolbar, its order total text and the container that receives price
 * rows with views looked up by id, casting each one to its field type, and nulls all three on
 * unbind.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class PriceDetailActivity$$ViewBinder<T extends com.melverex.professional.view.impl.PriceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.price_detail_order_total, "field 'priceDetailOrderTotal'");
    target.priceDetailOrderTotal = finder.castView(view, R.id.price_detail_order_total, "field 'priceDetailOrderTotal'");
    // priceDetailLayout is the parent that PriceDetailActivity later adds inflated price rows to.
    view = finder.findRequiredView(source, R.id.price_detail_layout, "field 'priceDetailLayout'");
    target.priceDetailLayout = finder.castView(view, R.id.price_detail_layout, "field 'priceDetailLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.priceDetailOrderTotal = null;
    target.priceDetailLayout = null;
  }
}

/*
 * Binds CouponManagerActivity's toolbar, coupon list, empty layout and sign-out text fields to
 * views found by resource id in a layout source, casting each to its field type. unbind clears the
 * same four fields to null, so both methods must cover the same set.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melverex.train.act.R;

public class CouponManagerActivity$$ViewBinder<T extends CouponManagerActivity> implements ViewBinder<T> {
  /**
   * Each lookup fails if the id is missing from the source or if the view's type does not match
   * the field.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.coupon_manager_list, "field 'couponManagerList'");
    target.couponManagerList = finder.castView(view, R.id.coupon_manager_list, "field 'couponManagerList'");
    view = finder.findRequiredView(source, R.id.coupon_manager_no_layout, "field 'couponManagerNoLayout'");
    target.couponManagerNoLayout = finder.castView(view, R.id.coupon_manager_no_layout, "field 'couponManagerNoLayout'");
    view = finder.findRequiredView(source, R.id.coupon_manager_signout, "field 'couponManagerSignout'");
    target.couponManagerSignout = finder.castView(view, R.id.coupon_manager_signout, "field 'couponManagerSignout'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.couponManagerList = null;
    target.couponManagerNoLayout = null;
    target.couponManagerSignout = null;
  }
}

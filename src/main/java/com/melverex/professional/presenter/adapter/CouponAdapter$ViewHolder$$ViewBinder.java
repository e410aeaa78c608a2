/*
 * Fills the coupon row holder's view fields for CouponAdapter. bind looks up each required view in
 * the source by its id, casts it to the field's type and assigns it, so a layout missing one of
 * these ids fails at bind time. unbind sets the same seven fields back to null so the holder stops
 * referencing those views once the holder is unbound.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    // Each lookup names its target field in the message string, which is reported if the id is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.item_coupon_money, "field 'itemCouponMoney'");
    target.itemCouponMoney = finder.castView(view, R.id.item_coupon_money, "field 'itemCouponMoney'");
    view = finder.findRequiredView(source, R.id.item_coupon_use_limit_money, "field 'itemCouponUseLimitMoney'");
    target.itemCouponUseLimitMoney = finder.castView(view, R.id.item_coupon_use_limit_money, "field 'itemCouponUseLimitMoney'");
    view = finder.findRequiredView(source, R.id.item_coupon_title, "field 'itemCouponTitle'");
    target.itemCouponTitle = finder.castView(view, R.id.item_coupon_title, "field 'itemCouponTitle'");
    view = finder.findRequiredView(source, R.id.item_coupon_limit_desc, "field 'itemCouponLimitDesc'");
    target.itemCouponLimitDesc = finder.castView(view, R.id.item_coupon_limit_desc, "field 'itemCouponLimitDesc'");
    view = finder.findRequiredView(source, R.id.item_coupon_limit_time, "field 'itemCouponLimitTime'");
    target.itemCouponLimitTime = finder.castView(view, R.id.item_coupon_limit_time, "field 'itemCouponLimitTime'");
    view = finder.findRequiredView(source, R.id.item_coupon_select_image, "field 'itemCouponSelectImage'");
    target.itemCouponSelectImage = finder.castView(view, R.id.item_coupon_select_image, "field 'itemCouponSelectImage'");
    view = finder.findRequiredView(source, R.id.item_coupon_left_layout, "field 'itemCouponLeftLayout'");
    target.itemCouponLeftLayout = finder.castView(view, R.id.item_coupon_left_layout, "field 'itemCouponLeftLayout'");
  }

  @Override public void unbind(final T target) {
    // Clearing every field lets the row views be released while the holder object itself lives on.
    target.itemCouponMoney = null;
    target.itemCouponUseLimitMoney = null;
    target.itemCouponTitle = null;
    target.itemCouponLimitDesc = null;
    target.itemCouponLimitTime = null;
    target.itemCouponSelectImage = null;
    target.itemCouponLeftLayout = null;
  }
}

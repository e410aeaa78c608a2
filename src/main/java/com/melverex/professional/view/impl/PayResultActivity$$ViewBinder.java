/*
 * Binds PayResultActivity's seven view fields, from the toolbar to the bottom layout, to views
 * found by id in the given source, and clears them again on unbind. Each lookup is followed by a
 * cast to the field's declared type, so an id that points at a view of another class fails at bind
 * time.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class PayResultActivity$$ViewBinder<T extends com.melverex.professional.view.impl.PayResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws with the quoted field name in the message, so a layout lacking any of
    // these views cannot be bound.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.pay_result_image, "field 'payResultImage'");
    target.payResultImage = finder.castView(view, R.id.pay_result_image, "field 'payResultImage'");
    view = finder.findRequiredView(source, R.id.pay_result_text, "field 'payResultText'");
    target.payResultText = finder.castView(view, R.id.pay_result_text, "field 'payResultText'");
    view = finder.findRequiredView(source, R.id.pay_result_tips, "field 'payResultTips'");
    target.payResultTips = finder.castView(view, R.id.pay_result_tips, "field 'payResultTips'");
    view = finder.findRequiredView(source, R.id.pay_result_look_order_layout, "field 'payResultLookOrderLayout'");
    target.payResultLookOrderLayout = finder.castView(view, R.id.pay_result_look_order_layout, "field 'payResultLookOrderLayout'");
    view = finder.findRequiredView(source, R.id.pay_result_back_main_layout, "field 'payResultBackMainLayout'");
    target.payResultBackMainLayout = finder.castView(view, R.id.pay_result_back_main_layout, "field 'payResultBackMainLayout'");
    view = finder.findRequiredView(source, R.id.pay_result_bottom_layout, "field 'payResultBottomLayout'");
    target.payResultBottomLayout = finder.castView(view, R.id.pay_result_bottom_layout, "field 'payResultBottomLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views, so the activity must not
    // use them after unbinding.
    target.toolbar = null;
    target.payResultImage = null;
    target.payResultText = null;
    target.payResultTips = null;
    target.payResultLookOrderLayout = null;
    target.payResultBackMainLayout = null;
    target.payResultBottomLayout = null;
  }
}

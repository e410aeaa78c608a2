/*
 * Binds the information list screen's views by ID. bind finds the toolbar, list, informationNo
 * text and swipe container in the source and assigns them to the activity's fields, and unbind
 * clears those same fields.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class InformationCenterActivity$$ViewBinder<T extends InformationCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout without this ID fails binding with an error naming the
    // field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.information_list, "field 'informationList'");
    target.informationList = finder.castView(view, R.id.information_list, "field 'informationList'");
    view = finder.findRequiredView(source, R.id.information_no, "field 'informationNo'");
    target.informationNo = finder.castView(view, R.id.information_no, "field 'informationNo'");
    view = finder.findRequiredView(source, R.id.information_swipe, "field 'informationSwipe'");
    target.informationSwipe = finder.castView(view, R.id.information_swipe, "field 'informationSwipe'");
  }

  @Override public void unbind(T target) {
    // The four references set in bind are dropped, so the activity no longer holds these views.
    target.toolbar = null;
    target.informationList = null;
    target.informationNo = null;
    target.informationSwipe = null;
  }
}

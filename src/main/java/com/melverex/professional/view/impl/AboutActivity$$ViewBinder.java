/*
 * Binds AboutActivity's toolbar, version text and phone row by id from the activity's layout,
 * casting each to its field type, and nulls all three in unbind. A missing id makes
 * findRequiredView fail with the quoted field name in its message.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.about_version, "field 'aboutVersion'");
    target.aboutVersion = finder.castView(view, R.id.about_version, "field 'aboutVersion'");
    view = finder.findRequiredView(source, R.id.about_tel, "field 'aboutTel'");
    target.aboutTel = finder.castView(view, R.id.about_tel, "field 'aboutTel'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
    target.aboutVersion = null;
    target.aboutTel = null;
  }
}

package com.melverex.professional.view.impl;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView;
import com.melverex.train.act.R;

/**
 * Binds SplashActivity's three annotated views: bind looks each id up in source through the
 * ButterKnife finder, which fails with the quoted field description when the view is missing,
 * casts it to the field's type and assigns it; unbind clears the same three fields.
 */
public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_image, "field 'splashImage'");
    target.splashImage = finder.castView(view, R.id.splash_image, "field 'splashImage'");
    view = finder.findRequiredView(source, R.id.splash_last_sec_text, "field 'splashLastSecText'");
    target.splashLastSecText = finder.castView(view, R.id.splash_last_sec_text, "field 'splashLastSecText'");
    view = finder.findRequiredView(source, R.id.splash_last_sec_layout, "field 'splashLastSecLayout'");
    target.splashLastSecLayout = finder.castView(view, R.id.splash_last_sec_layout, "field 'splashLastSecLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released once the activity no longer needs them.
    target.splashImage = null;
    target.splashLastSecText = null;
    target.splashLastSecLayout = null;
  }
}

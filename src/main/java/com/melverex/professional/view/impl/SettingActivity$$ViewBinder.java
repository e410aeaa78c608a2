/*
 * Wires a SettingActivity to its layout: each of the three views is looked up by resource id, cast
 * to the type of its field and stored on the activity. Unbind sets those same three fields back to
 * null.
 */
package com.melverex.professional.view.impl;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string goes to the Finder along with the id, which it uses to name the field
   * when the view is absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.setting_clear_query, "field 'settingClearQuery'");
    target.settingClearQuery = (LinearLayout) finder.castView(view, R.id.setting_clear_query, "field 'settingClearQuery'");
    view = finder.findRequiredView(source, R.id.setting_check_update, "field 'settingCheckUpdate'");
    target.settingCheckUpdate = (FrameLayout) finder.castView(view, R.id.setting_check_update, "field 'settingCheckUpdate'");
  }

  /**
   * This must clear exactly the fields that bind sets, so that no view stays referenced after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.settingClearQuery = null;
    target.settingCheckUpdate = null;
  }
}

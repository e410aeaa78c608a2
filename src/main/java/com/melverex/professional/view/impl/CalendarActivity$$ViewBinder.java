/*
 * Binds CalendarActivity's toolbar and calendar picker fields to views found by id in a layout
 * source, casting each to its field type; unbind sets both fields back to null.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melverex.train.act.R;

public class CalendarActivity$$ViewBinder<T extends CalendarActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.content_calendar, "field 'contentCalendar'");
    target.contentCalendar = finder.castView(view, R.id.content_calendar, "field 'contentCalendar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.contentCalendar = null;
  }
}

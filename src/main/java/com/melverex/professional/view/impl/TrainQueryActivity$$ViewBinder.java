/*
 * Looks up ten views by resource id in the given source, casts each to its widget type and stores
 * it in a field of a TrainQueryActivity, then clears those same fields on unbind. ButterKnife.bind
 * on the activity drives bind. Each lookup is required, so a layout missing one of these ids, or
 * holding a view of another type under it, makes binding fail. The quoted field names only label
 * the failure message.
 */
package com.melverex.professional.view.impl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class TrainQueryActivity$$ViewBinder<T extends TrainQueryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls works the same way: findRequiredView fetches the view from source, and
   * castView narrows it to the field's type. A new binding needs both calls here and a matching
   * clear in unbind.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One scratch variable is reused for every lookup, since each view is stored in its field
    // right after the cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.train_query_list, "field 'trainQueryList'");
    target.trainQueryList = (RecyclerView) finder.castView(view, R.id.train_query_list, "field 'trainQueryList'");
    view = (View) finder.findRequiredView(source, R.id.train_query_swipe, "field 'trainQuerySwipe'");
    target.trainQuerySwipe = (SwipeRefreshLayout) finder.castView(view, R.id.train_query_swipe, "field 'trainQuerySwipe'");
    view = (View) finder.findRequiredView(source, R.id.train_query_date_prev, "field 'trainQueryDatePrev'");
    target.trainQueryDatePrev = (LinearLayout) finder.castView(view, R.id.train_query_date_prev, "field 'trainQueryDatePrev'");
    view = (View) finder.findRequiredView(source, R.id.train_query_date_layout, "field 'trainQueryDateLayout'");
    target.trainQueryDateLayout = (LinearLayout) finder.castView(view, R.id.train_query_date_layout, "field 'trainQueryDateLayout'");
    view = (View) finder.findRequiredView(source, R.id.train_query_date_next, "field 'trainQueryDateNext'");
    target.trainQueryDateNext = (LinearLayout) finder.castView(view, R.id.train_query_date_next, "field 'trainQueryDateNext'");
    view = (View) finder.findRequiredView(source, R.id.train_query_date_text, "field 'trainQueryDateText'");
    target.trainQueryDateText = (TextView) finder.castView(view, R.id.train_query_date_text, "field 'trainQueryDateText'");
    view = (View) finder.findRequiredView(source, R.id.train_query_no_train, "field 'trainQueryNoTrain'");
    target.trainQueryNoTrain = (TextView) finder.castView(view, R.id.train_query_no_train, "field 'trainQueryNoTrain'");
    view = (View) finder.findRequiredView(source, R.id.train_query_title_from_text, "field 'trainQueryTitleFromText'");
    target.trainQueryTitleFromText = (TextView) finder.castView(view, R.id.train_query_title_from_text, "field 'trainQueryTitleFromText'");
    view = (View) finder.findRequiredView(source, R.id.train_query_title_to_text, "field 'trainQueryTitleToText'");
    target.trainQueryTitleToText = (TextView) finder.castView(view, R.id.train_query_title_to_text, "field 'trainQueryTitleToText'");
  }

  /**
   * Sets to null the exact ten fields that bind filled, so the activity keeps no view references
   * once unbound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.trainQueryList = null;
    target.trainQuerySwipe = null;
    target.trainQueryDatePrev = null;
    target.trainQueryDateLayout = null;
    target.trainQueryDateNext = null;
    target.trainQueryDateText = null;
    target.trainQueryNoTrain = null;
    target.trainQueryTitleFromText = null;
    target.trainQueryTitleToText = null;
  }
}

/*
 * Finds the query_history_text view in the given source, casts it and stores it in the
 * QueryRecordAdapter holder's field on bind, and sets that field back to null on unbind.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class QueryRecordAdapter$ViewHolder$$ViewBinder<T extends QueryRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.query_history_text, "field 'queryHistoryText'");
    target.queryHistoryText = finder.castView(view, R.id.query_history_text, "field 'queryHistoryText'");
  }

  @Override public void unbind(T target) {
    target.queryHistoryText = null;
  }
}

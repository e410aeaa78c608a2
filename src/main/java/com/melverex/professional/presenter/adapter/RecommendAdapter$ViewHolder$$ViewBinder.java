package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

/**
 * Fills the icon, name and description fields from the row by id. A missing id or a view of the
 * wrong type fails at bind time.
 */
public class RecommendAdapter$ViewHolder$$ViewBinder<T extends RecommendAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_recommend_icon, "field 'itemRecommendIcon'");
    target.itemRecommendIcon = finder.castView(view, R.id.item_recommend_icon, "field 'itemRecommendIcon'");
    view = finder.findRequiredView(source, R.id.item_recommend_name, "field 'itemRecommendName'");
    target.itemRecommendName = finder.castView(view, R.id.item_recommend_name, "field 'itemRecommendName'");
    view = finder.findRequiredView(source, R.id.item_recommend_desc, "field 'itemRecommendDesc'");
    target.itemRecommendDesc = finder.castView(view, R.id.item_recommend_desc, "field 'itemRecommendDesc'");
  }

  /**
   * Clears all three view references once the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.itemRecommendIcon = null;
    target.itemRecommendName = null;
    target.itemRecommendDesc = null;
  }
}

/*
 * Binds the three views that FlightOrderCenterFragment declares with @Bind and clears them again.
 * ButterKnife.bind in the fragment's onCreateView and ButterKnife.unbind in its onDestroyView
 * drive it, so the fields are set only between those two calls.
 */
package com.melverex.professional.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class FlightOrderCenterFragment$$ViewBinder<T extends FlightOrderCenterFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up under source with findRequiredView, which fails with the quoted field
   * description if the id is absent. The view is then cast to the field's type before assignment.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.flight_order_center_recycler_view, "field 'flightOrderCenterRecyclerView'");
    target.flightOrderCenterRecyclerView = finder.castView(view, R.id.flight_order_center_recycler_view, "field 'flightOrderCenterRecyclerView'");
    view = finder.findRequiredView(source, R.id.flight_order_center_none, "field 'flightOrderCenterNone'");
    target.flightOrderCenterNone = finder.castView(view, R.id.flight_order_center_none, "field 'flightOrderCenterNone'");
    view = finder.findRequiredView(source, R.id.flight_order_center_signout, "field 'flightOrderCenterSignout'");
    target.flightOrderCenterSignout = finder.castView(view, R.id.flight_order_center_signout, "field 'flightOrderCenterSignout'");
  }

  /**
   * Nulling the fields drops the fragment's references to its destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.flightOrderCenterRecyclerView = null;
    target.flightOrderCenterNone = null;
    target.flightOrderCenterSignout = null;
  }
}

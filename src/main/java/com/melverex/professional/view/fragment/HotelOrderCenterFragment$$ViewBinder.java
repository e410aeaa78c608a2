/*
 * Connects a HotelOrderCenterFragment to its inflated layout: bind looks up the recycler view, the
 * empty-list panel and the sign-out panel by resource id and casts each into the matching field,
 * and unbind clears those same fields. ButterKnife.bind and ButterKnife.unbind on that fragment
 * are served by this class.
 */
package com.melverex.professional.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class HotelOrderCenterFragment$$ViewBinder<T extends HotelOrderCenterFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from
        // source, so a layout missing any of these three views stops binding rather than leaving a
        // field null.
        view = finder.findRequiredView(source, R.id.hotel_order_center_recycler_view, "field 'hotelOrderCenterRecyclerView'");
        target.hotelOrderCenterRecyclerView = (PullLoadMoreRecyclerView) finder.castView(view, R.id.hotel_order_center_recycler_view, "field 'hotelOrderCenterRecyclerView'");
        view = finder.findRequiredView(source, R.id.hotel_order_center_none, "field 'hotelOrderCenterNone'");
        target.hotelOrderCenterNone = (LinearLayout) finder.castView(view, R.id.hotel_order_center_none, "field 'hotelOrderCenterNone'");
        view = finder.findRequiredView(source, R.id.hotel_order_center_signout, "field 'hotelOrderCenterSignout'");
        target.hotelOrderCenterSignout = (LinearLayout) finder.castView(view, R.id.hotel_order_center_signout, "field 'hotelOrderCenterSignout'");
    }

    @Override
    public void unbind(T target) {
        target.hotelOrderCenterRecyclerView = null;
        target.hotelOrderCenterNone = null;
        target.hotelOrderCenterSignout = null;
    }
}

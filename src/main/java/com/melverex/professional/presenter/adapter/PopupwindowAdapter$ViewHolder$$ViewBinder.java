/*
 * Looks up each of the five views of a PopupwindowAdapter row by id in the given source and stores
 * it in the matching ViewHolder field, and clears those fields again on unbind. bind must run
 * before the holder's getters return anything useful. The quoted field name passed to
 * findRequiredView and castView is used in ButterKnife's error message when a view is missing or
 * has the wrong type.
 */
package com.melverex.professional.presenter.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class PopupwindowAdapter$ViewHolder$$ViewBinder<T extends PopupwindowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_hotel_query_sort_name, "field 'itemHotelQuerySortName'");
    target.itemHotelQuerySortName = finder.castView(view, R.id.item_hotel_query_sort_name, "field 'itemHotelQuerySortName'");
    view = finder.findRequiredView(source, R.id.item_hotel_query_sort_image, "field 'itemHotelQuerySortImage'");
    target.itemHotelQuerySortImage = finder.castView(view, R.id.item_hotel_query_sort_image, "field 'itemHotelQuerySortImage'");
    view = finder.findRequiredView(source, R.id.item_hotel_query_layout, "field 'itemHotelQueryLayout'");
    target.itemHotelQueryLayout = finder.castView(view, R.id.item_hotel_query_layout, "field 'itemHotelQueryLayout'");
    // The two divider lines are stored as plain View fields, so they need no cast.
    view = finder.findRequiredView(source, R.id.item_hotel_query_sort_line, "field 'itemHotelQuerySortLine'");
    target.itemHotelQuerySortLine = view;
    view = finder.findRequiredView(source, R.id.item_hotel_query_sort_top_line, "field 'itemHotelQuerySortTopLine'");
    target.itemHotelQuerySortTopLine = view;
  }

  /**
   * Nulls every field set in bind, so the holder stops referring to that row's views.
   */
  @Override public void unbind(T target) {
    target.itemHotelQuerySortName = null;
    target.itemHotelQuerySortImage = null;
    target.itemHotelQueryLayout = null;
    target.itemHotelQuerySortLine = null;
    target.itemHotelQuerySortTopLine = null;
  }
}

/*
 * Fills the view fields of a HotelQueryActivity from its inflated layout and clears them again.
 * bind looks up seventeen layout ids in the given source through the ButterKnife finder. It casts
 * each found view to the type of the matching field and stores it on the target. unbind sets the
 * same seventeen fields back to null. bind needs a source whose layout already contains these ids.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

/**
 * The type bound ties this binder to HotelQueryActivity or a subclass, and the fields are written
 * directly, so each bound field in that class must keep at least package access.
 */
public class HotelQueryActivity$$ViewBinder<T extends com.melverex.professional.view.impl.HotelQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each pair of lines below first finds a view
    // by id, then assigns it, cast to the declared type, to the field named in the message string.
    View view;
    // findRequiredView fails, with an error naming the quoted field, when the id is absent from
    // the source. A layout that lacks any of these ids stops binding at that pair, and later
    // fields stay unset.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // castView converts the found view to the field's declared type, here the activity's Toolbar.
    // A view of an unrelated class under this id makes the cast fail with an error naming the
    // field.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.hotel_query_search, "field 'hotelQuerySearch'");
    target.hotelQuerySearch = finder.castView(view, R.id.hotel_query_search, "field 'hotelQuerySearch'");
    view = finder.findRequiredView(source, R.id.hotel_query_sort_text, "field 'hotelQuerySortText'");
    target.hotelQuerySortText = finder.castView(view, R.id.hotel_query_sort_text, "field 'hotelQuerySortText'");
    view = finder.findRequiredView(source, R.id.hotel_query_sort_layout, "field 'hotelQuerySortLayout'");
    target.hotelQuerySortLayout = finder.castView(view, R.id.hotel_query_sort_layout, "field 'hotelQuerySortLayout'");
    view = finder.findRequiredView(source, R.id.hotel_query_star_price_text, "field 'hotelQueryStarPriceText'");
    target.hotelQueryStarPriceText = finder.castView(view, R.id.hotel_query_star_price_text, "field 'hotelQueryStarPriceText'");
    view = finder.findRequiredView(source, R.id.hotel_query_star_price_layout, "field 'hotelQueryStarPriceLayout'");
    target.hotelQueryStarPriceLayout = finder.castView(view, R.id.hotel_query_star_price_layout, "field 'hotelQueryStarPriceLayout'");
    view = finder.findRequiredView(source, R.id.hotel_query_district_text, "field 'hotelQueryDistrictText'");
    target.hotelQueryDistrictText = finder.castView(view, R.id.hotel_query_district_text, "field 'hotelQueryDistrictText'");
    view = finder.findRequiredView(source, R.id.hotel_query_district_layout, "field 'hotelQueryDistrictLayout'");
    target.hotelQueryDistrictLayout = finder.castView(view, R.id.hotel_query_district_layout, "field 'hotelQueryDistrictLayout'");
    view = finder.findRequiredView(source, R.id.hotel_query_location, "field 'hotelQueryLocation'");
    target.hotelQueryLocation = finder.castView(view, R.id.hotel_query_location, "field 'hotelQueryLocation'");
    view = finder.findRequiredView(source, R.id.hotel_query_no_text, "field 'hotelQueryNoText'");
    target.hotelQueryNoText = finder.castView(view, R.id.hotel_query_no_text, "field 'hotelQueryNoText'");
    // The list field is the pull-to-load recycler wrapper, so the layout element with this id must
    // be of that class for the cast to succeed.
    view = finder.findRequiredView(source, R.id.hotel_query_list, "field 'hotelQueryList'");
    target.hotelQueryList = finder.castView(view, R.id.hotel_query_list, "field 'hotelQueryList'");
    view = finder.findRequiredView(source, R.id.hotel_query_sort_image, "field 'hotelQuerySortImage'");
    target.hotelQuerySortImage = finder.castView(view, R.id.hotel_query_sort_image, "field 'hotelQuerySortImage'");
    view = finder.findRequiredView(source, R.id.hotel_query_star_price_image, "field 'hotelQueryStarPriceImage'");
    target.hotelQueryStarPriceImage = finder.castView(view, R.id.hotel_query_star_price_image, "field 'hotelQueryStarPriceImage'");
    view = finder.findRequiredView(source, R.id.hotel_query_district_image, "field 'hotelQueryDistrictImage'");
    target.hotelQueryDistrictImage = finder.castView(view, R.id.hotel_query_district_image, "field 'hotelQueryDistrictImage'");
    view = finder.findRequiredView(source, R.id.hotel_query_date_layout, "field 'hotelQueryDateLayout'");
    target.hotelQueryDateLayout = finder.castView(view, R.id.hotel_query_date_layout, "field 'hotelQueryDateLayout'");
    view = finder.findRequiredView(source, R.id.hotel_query_date_in, "field 'hotelQueryDateIn'");
    target.hotelQueryDateIn = finder.castView(view, R.id.hotel_query_date_in, "field 'hotelQueryDateIn'");
    view = finder.findRequiredView(source, R.id.hotel_query_date_out, "field 'hotelQueryDateOut'");
    target.hotelQueryDateOut = finder.castView(view, R.id.hotel_query_date_out, "field 'hotelQueryDateOut'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.hotelQuerySearch = null;
    target.hotelQuerySortText = null;
    target.hotelQuerySortLayout = null;
    target.hotelQueryStarPriceText = null;
    target.hotelQueryStarPriceLayout = null;
    target.hotelQueryDistrictText = null;
    target.hotelQueryDistrictLayout = null;
    target.hotelQueryLocation = null;
    target.hotelQueryNoText = null;
    target.hotelQueryList = null;
    target.hotelQuerySortImage = null;
    target.hotelQueryStarPriceImage = null;
    target.hotelQueryDistrictImage = null;
    target.hotelQueryDateLayout = null;
    target.hotelQueryDateIn = null;
    target.hotelQueryDateOut = null;
  }
}

/*
 * Binds the hotel detail screen's views into the fields of a HotelDetailActivity and clears them
 * again. ButterKnife calls bind with a Finder and a source to search; for HotelDetailActivity the
 * source is the activity itself, through ButterKnife.bind(this) in onCreate. Each layout id is
 * looked up and cast to the type of the matching field. unbind sets the same fourteen fields back
 * to null, so the two methods must stay in step whenever a bound field is added or removed.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

public class HotelDetailActivity$$ViewBinder<T extends com.melverex.professional.view.impl.HotelDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a required view by id, then casts it to the field's declared type.
   * The lookup fails when the layout lacks the id, and the quoted field name only labels that
   * error message. The single local view is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    // The toolbar is bound here, and onCreate passes it to setSupportActionBar only after this
    // whole method has returned.
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.hotel_detail_banner, "field 'hotelDetailBanner'");
    target.hotelDetailBanner = finder.castView(view, R.id.hotel_detail_banner, "field 'hotelDetailBanner'");
    view = finder.findRequiredView(source, R.id.hotel_detail_hotel_name, "field 'hotelDetailHotelName'");
    target.hotelDetailHotelName = finder.castView(view, R.id.hotel_detail_hotel_name, "field 'hotelDetailHotelName'");
    view = finder.findRequiredView(source, R.id.hotel_detail_hotel_location, "field 'hotelDetailHotelLocation'");
    target.hotelDetailHotelLocation = finder.castView(view, R.id.hotel_detail_hotel_location, "field 'hotelDetailHotelLocation'");
    view = finder.findRequiredView(source, R.id.hotel_detail_hotel_phone, "field 'hotelDetailHotelPhone'");
    target.hotelDetailHotelPhone = finder.castView(view, R.id.hotel_detail_hotel_phone, "field 'hotelDetailHotelPhone'");
    view = finder.findRequiredView(source, R.id.hotel_detail_services, "field 'hotelDetailServices'");
    target.hotelDetailServices = finder.castView(view, R.id.hotel_detail_services, "field 'hotelDetailServices'");
    view = finder.findRequiredView(source, R.id.hotel_detail_in_date, "field 'hotelDetailInDate'");
    target.hotelDetailInDate = finder.castView(view, R.id.hotel_detail_in_date, "field 'hotelDetailInDate'");
    view = finder.findRequiredView(source, R.id.hotel_detail_leave_date, "field 'hotelDetailLeaveDate'");
    target.hotelDetailLeaveDate = finder.castView(view, R.id.hotel_detail_leave_date, "field 'hotelDetailLeaveDate'");
    view = finder.findRequiredView(source, R.id.hotel_detail_total_nights, "field 'hotelDetailTotalNights'");
    target.hotelDetailTotalNights = finder.castView(view, R.id.hotel_detail_total_nights, "field 'hotelDetailTotalNights'");
    view = finder.findRequiredView(source, R.id.hotel_detail_room_list, "field 'hotelDetailRoomList'");
    target.hotelDetailRoomList = finder.castView(view, R.id.hotel_detail_room_list, "field 'hotelDetailRoomList'");
    view = finder.findRequiredView(source, R.id.hotel_detail_other_fixture, "field 'hotelDetailOtherFixture'");
    target.hotelDetailOtherFixture = finder.castView(view, R.id.hotel_detail_other_fixture, "field 'hotelDetailOtherFixture'");
    view = finder.findRequiredView(source, R.id.hotel_detail_phone_layout, "field 'hotelDetailPhoneLayout'");
    target.hotelDetailPhoneLayout = finder.castView(view, R.id.hotel_detail_phone_layout, "field 'hotelDetailPhoneLayout'");
    view = finder.findRequiredView(source, R.id.hotel_detail_other_fixture_layout, "field 'hotelDetailOtherFixtureLayout'");
    target.hotelDetailOtherFixtureLayout = finder.castView(view, R.id.hotel_detail_other_fixture_layout, "field 'hotelDetailOtherFixtureLayout'");
    view = finder.findRequiredView(source, R.id.hotel_detail_no_image, "field 'hotelDetailNoImage'");
    target.hotelDetailNoImage = finder.castView(view, R.id.hotel_detail_no_image, "field 'hotelDetailNoImage'");
  }

  /**
   * Drops every reference taken in bind, so the activity no longer holds its views. Any of these
   * fields read after unbind is null.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.hotelDetailBanner = null;
    target.hotelDetailHotelName = null;
    target.hotelDetailHotelLocation = null;
    target.hotelDetailHotelPhone = null;
    target.hotelDetailServices = null;
    target.hotelDetailInDate = null;
    target.hotelDetailLeaveDate = null;
    target.hotelDetailTotalNights = null;
    target.hotelDetailRoomList = null;
    target.hotelDetailOtherFixture = null;
    target.hotelDetailPhoneLayout = null;
    target.hotelDetailOtherFixtureLayout = null;
    target.hotelDetailNoImage = null;
  }
}

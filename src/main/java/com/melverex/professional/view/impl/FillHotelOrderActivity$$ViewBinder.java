/*
 * Wires the hotel-order activity's view fields to its inflated layout and releases them again.
 * bind walks through the activity's view fields in a fixed sequence. It looks each one up by
 * resource id in the source through ButterKnife's Finder and casts it to the field's declared
 * type. unbind sets the same fields back to null. bind must run after the layout exists in the
 * source, and the two field lists have to stay in step with each other and with the @Bind
 * annotations on the activity.
 */
package com.melverex.professional.view.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.melverex.train.act.R;

/**
 * Generic over T so the same binder also serves subclasses of the activity; it writes the
 * activity's package-private fields directly, which only works from inside the same package.
 */
public class FillHotelOrderActivity$$ViewBinder<T extends com.melverex.professional.view.impl.FillHotelOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each value is passed straight to castView
    // and not kept.
    View view;
    // The same description string goes to both calls, so a missing view and a view of the wrong
    // type report the same field name.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_hotel_name, "field 'fillHotelOrderHotelName'");
    target.fillHotelOrderHotelName = finder.castView(view, R.id.fill_hotel_order_hotel_name, "field 'fillHotelOrderHotelName'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_start_date, "field 'fillHotelOrderStartDate'");
    target.fillHotelOrderStartDate = finder.castView(view, R.id.fill_hotel_order_start_date, "field 'fillHotelOrderStartDate'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_bed_type_desc, "field 'fillHotelOrderBedTypeDesc'");
    target.fillHotelOrderBedTypeDesc = finder.castView(view, R.id.fill_hotel_order_bed_type_desc, "field 'fillHotelOrderBedTypeDesc'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_end_date, "field 'fillHotelOrderEndDate'");
    target.fillHotelOrderEndDate = finder.castView(view, R.id.fill_hotel_order_end_date, "field 'fillHotelOrderEndDate'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_other_fixture, "field 'fillHotelOrderOtherFixture'");
    target.fillHotelOrderOtherFixture = finder.castView(view, R.id.fill_hotel_order_other_fixture, "field 'fillHotelOrderOtherFixture'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_other_fixture_layout, "field 'fillHotelOrderOtherFixtureLayout'");
    target.fillHotelOrderOtherFixtureLayout = finder.castView(view, R.id.fill_hotel_order_other_fixture_layout, "field 'fillHotelOrderOtherFixtureLayout'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_tips, "field 'fillHotelOrderTips'");
    target.fillHotelOrderTips = finder.castView(view, R.id.fill_hotel_order_tips, "field 'fillHotelOrderTips'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_choice_room_text, "field 'fillHotelOrderChoiceRoomText'");
    target.fillHotelOrderChoiceRoomText = finder.castView(view, R.id.fill_hotel_order_choice_room_text, "field 'fillHotelOrderChoiceRoomText'");
    // castView returns the target field's type through a generic cast, so this ImageView, and the
    // custom MultiLineView and ScrollGridView below, need no explicit cast; a view of another
    // class in the layout fails at this point.
    view = finder.findRequiredView(source, R.id.fill_hotel_order_room_image, "field 'fillHotelOrderRoomImage'");
    target.fillHotelOrderRoomImage = finder.castView(view, R.id.fill_hotel_order_room_image, "field 'fillHotelOrderRoomImage'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_add_room_layout, "field 'fillHotelOrderAddRoomLayout'");
    target.fillHotelOrderAddRoomLayout = finder.castView(view, R.id.fill_hotel_order_add_room_layout, "field 'fillHotelOrderAddRoomLayout'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_room_num_layout, "field 'fillHotelOrderRoomNumLayout'");
    target.fillHotelOrderRoomNumLayout = finder.castView(view, R.id.fill_hotel_order_room_num_layout, "field 'fillHotelOrderRoomNumLayout'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_can_order_room_num_tip, "field 'fillHotelOrderCanOrderRoomNumTip'");
    target.fillHotelOrderCanOrderRoomNumTip = finder.castView(view, R.id.fill_hotel_order_can_order_room_num_tip, "field 'fillHotelOrderCanOrderRoomNumTip'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_choice_room_layout, "field 'fillHotelOrderChoiceRoomLayout'");
    target.fillHotelOrderChoiceRoomLayout = finder.castView(view, R.id.fill_hotel_order_choice_room_layout, "field 'fillHotelOrderChoiceRoomLayout'");
    // Guest rows are not bound here: this layout only holds their container and the add button,
    // while the activity inflates each row itself and finds the row's views by id.
    view = finder.findRequiredView(source, R.id.fill_hotel_order_add_person, "field 'fillHotelOrderAddPerson'");
    target.fillHotelOrderAddPerson = finder.castView(view, R.id.fill_hotel_order_add_person, "field 'fillHotelOrderAddPerson'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_add_passenger_layout, "field 'fillHotelOrderAddPassengerLayout'");
    target.fillHotelOrderAddPassengerLayout = finder.castView(view, R.id.fill_hotel_order_add_passenger_layout, "field 'fillHotelOrderAddPassengerLayout'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_person_layout, "field 'fillHotelOrderPersonLayout'");
    target.fillHotelOrderPersonLayout = finder.castView(view, R.id.fill_hotel_order_person_layout, "field 'fillHotelOrderPersonLayout'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_contact_telephone, "field 'fillHotelOrderContactTelephone'");
    target.fillHotelOrderContactTelephone = finder.castView(view, R.id.fill_hotel_order_contact_telephone, "field 'fillHotelOrderContactTelephone'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_contact_name, "field 'fillHotelOrderContactName'");
    target.fillHotelOrderContactName = finder.castView(view, R.id.fill_hotel_order_contact_name, "field 'fillHotelOrderContactName'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_latest_date_gridview, "field 'fillHotelOrderLatestDateGridview'");
    target.fillHotelOrderLatestDateGridview = finder.castView(view, R.id.fill_hotel_order_latest_date_gridview, "field 'fillHotelOrderLatestDateGridview'");
    // The mail block: the toggle image, four edit fields and the layout that the toggle shows or
    // hides.
    view = finder.findRequiredView(source, R.id.fill_hotel_order_mail_toggle, "field 'fillHotelOrderMailToggle'");
    target.fillHotelOrderMailToggle = finder.castView(view, R.id.fill_hotel_order_mail_toggle, "field 'fillHotelOrderMailToggle'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_mail_header_edit, "field 'fillHotelOrderMailHeaderEdit'");
    target.fillHotelOrderMailHeaderEdit = finder.castView(view, R.id.fill_hotel_order_mail_header_edit, "field 'fillHotelOrderMailHeaderEdit'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_mail_receive_person_name_edit, "field 'fillHotelOrderMailReceivePersonNameEdit'");
    target.fillHotelOrderMailReceivePersonNameEdit = finder.castView(view, R.id.fill_hotel_order_mail_receive_person_name_edit, "field 'fillHotelOrderMailReceivePersonNameEdit'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_mail_receive_address_edit, "field 'fillHotelOrderMailReceiveAddressEdit'");
    target.fillHotelOrderMailReceiveAddressEdit = finder.castView(view, R.id.fill_hotel_order_mail_receive_address_edit, "field 'fillHotelOrderMailReceiveAddressEdit'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_mail_receive_contact_edit, "field 'fillHotelOrderMailReceiveContactEdit'");
    target.fillHotelOrderMailReceiveContactEdit = finder.castView(view, R.id.fill_hotel_order_mail_receive_contact_edit, "field 'fillHotelOrderMailReceiveContactEdit'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_mail_layout, "field 'fillHotelOrderMailLayout'");
    target.fillHotelOrderMailLayout = finder.castView(view, R.id.fill_hotel_order_mail_layout, "field 'fillHotelOrderMailLayout'");
    // Price total, the tappable price-detail area and the submit area close the sequence; the
    // order of lookups only decides which missing view is reported first.
    view = finder.findRequiredView(source, R.id.fill_hotel_order_total_price, "field 'fillHotelOrderTotalPrice'");
    target.fillHotelOrderTotalPrice = finder.castView(view, R.id.fill_hotel_order_total_price, "field 'fillHotelOrderTotalPrice'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_price_detail_layout, "field 'fillHotelOrderPriceDetailLayout'");
    target.fillHotelOrderPriceDetailLayout = finder.castView(view, R.id.fill_hotel_order_price_detail_layout, "field 'fillHotelOrderPriceDetailLayout'");
    view = finder.findRequiredView(source, R.id.fill_hotel_order_submit_layout, "field 'fillHotelOrderSubmitLayout'");
    target.fillHotelOrderSubmitLayout = finder.castView(view, R.id.fill_hotel_order_submit_layout, "field 'fillHotelOrderSubmitLayout'");
  }

  /**
   * Clears exactly the fields bind assigned, so the activity keeps no references to its views
   * afterwards; any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.fillHotelOrderHotelName = null;
    target.fillHotelOrderStartDate = null;
    target.fillHotelOrderBedTypeDesc = null;
    target.fillHotelOrderEndDate = null;
    target.fillHotelOrderOtherFixture = null;
    target.fillHotelOrderOtherFixtureLayout = null;
    target.fillHotelOrderTips = null;
    target.fillHotelOrderChoiceRoomText = null;
    target.fillHotelOrderRoomImage = null;
    target.fillHotelOrderAddRoomLayout = null;
    target.fillHotelOrderRoomNumLayout = null;
    target.fillHotelOrderCanOrderRoomNumTip = null;
    target.fillHotelOrderChoiceRoomLayout = null;
    target.fillHotelOrderAddPerson = null;
    target.fillHotelOrderAddPassengerLayout = null;
    target.fillHotelOrderPersonLayout = null;
    target.fillHotelOrderContactTelephone = null;
    target.fillHotelOrderContactName = null;
    target.fillHotelOrderLatestDateGridview = null;
    target.fillHotelOrderMailToggle = null;
    target.fillHotelOrderMailHeaderEdit = null;
    target.fillHotelOrderMailReceivePersonNameEdit = null;
    target.fillHotelOrderMailReceiveAddressEdit = null;
    target.fillHotelOrderMailReceiveContactEdit = null;
    target.fillHotelOrderMailLayout = null;
    target.fillHotelOrderTotalPrice = null;
    target.fillHotelOrderPriceDetailLayout = null;
    target.fillHotelOrderSubmitLayout = null;
  }
}

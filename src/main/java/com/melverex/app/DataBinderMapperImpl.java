/*
 * Turns an Android layout resource id and its inflated root view into the matching ViewDataBinding
 * object for the 83 layouts registered below, and answers the reverse lookups the data binding
 * runtime makes. getDataBinder converts the resource id to a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP and picks getFirstGroupBinding or getSecondGroupBinding from that
 * number. Each of those checks the root view's tag string before it constructs a binding.
 * LayoutTagMap maps the same tag strings back to resource ids for getLayoutId, and BrIdNames maps
 * binding variable ids to their names. All tables are static, filled once in static initializers,
 * and the shown methods only read them afterwards.
 */
package com.melverex.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AboutFragBinding2;
import app.databinding.BottomSheetBinding;
import app.databinding.CalendarBindingImpl;
import app.databinding.CertificateTypeItemBinding;
import app.databinding.CityFragBindingImpl;
import app.databinding.ContentBinding;
import app.databinding.CostsDetailFragBindingImpl;
import app.databinding.CouponFragBindingImpl;
import app.databinding.CouponItemBindingImpl;
import app.databinding.EmployeeItemBinding;
import app.databinding.FillFlightOrderBindingImpl;
import app.databinding.FillHotelOrderBinding;
import app.databinding.ItemFillHotelRoomBindingImpl;
import app.databinding.FillLatestDateItemBindingImpl;
import app.databinding.FillTrainOrderBinding;
import app.databinding.FillTrainOrderPassengerItemBinding2;
import app.databinding.SelectSeatDialogBindingImpl;
import app.databinding.FlightDetailActBinding;
import app.databinding.FlightDetailBindingImpl;
import app.databinding.FlightDetailSeatItemBinding2;
import app.databinding.FlightQueryBinding;
import app.databinding.FlightQueryFragBindingImpl;
import app.databinding.FlightQueryItemBinding;
import app.databinding.FlightRefundDetailDialogBindingImpl;
import app.databinding.ItemGridLocationBinding;
import app.databinding.GridStationItemBindingImpl;
import app.databinding.HotelBottomItemBindingImpl;
import app.databinding.ItemHotelQuerySortBinding;
import app.databinding.HotelDetailFragBinding2;
import app.databinding.HotelQueryBindingImpl;
import app.databinding.HotelQueryFragBinding;
import app.databinding.HotelQueryItemBindingImpl;
import app.databinding.InsuranceDialogBinding;
import app.databinding.InsuranceBindingImpl;
import app.databinding.InsuranceItemBinding2;
import app.databinding.RecommendItemBinding;
import app.databinding.LoginFragBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.MainHomeFragBindingImpl;
import app.databinding.MainOrderFragBindingImpl;
import app.databinding.MainOrderItemBinding2;
import app.databinding.MainProfileFragBinding2;
import app.databinding.MessageCenterBindingImpl;
import app.databinding.MessageCenterItemBinding;
import app.databinding.MessageDetailFragBindingImpl;
import app.databinding.ToolbarCoordinatorBinding;
import app.databinding.OrderDetailBindingImpl;
import app.databinding.ToolbarLayoutBinding2;
import app.databinding.OrderDetailBindingImpl2;
import app.databinding.PayResultBinding;
import app.databinding.OrderRefundBinding;
import app.databinding.ContainerToolbarBindingImpl;
import app.databinding.PassengerEditItemBinding;
import app.databinding.PassengerEditFragBinding2;
import app.databinding.PassengerManageBindingImpl;
import app.databinding.PassengerManagerItemBinding;
import app.databinding.PopupConsumeLevelBindingImpl;
import app.databinding.PopListBinding;
import app.databinding.PriceDetailItemBindingImpl;
import app.databinding.RecommendBinding;
import app.databinding.QueryHistoryBinding;
import app.databinding.HotelDetailItemBindingImpl;
import app.databinding.ItemHotelBottomsheetBinding;
import app.databinding.SaleFlightFragBindingImpl;
import app.databinding.SaleFlightBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.SchemeFragBinding;
import app.databinding.SelectSeatItemBindingImpl;
import app.databinding.SelectSeatLayoutItemBinding2;
import app.databinding.SelectSeatOtherLabelBindingImpl;
import app.databinding.SettingNotificationBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.StationSelectBinding;
import app.databinding.TrainCustomStationItemBinding;
import app.databinding.TrainNoItemBindingImpl;
import app.databinding.TrainSeatItemBinding;
import app.databinding.StationCatalogItemBinding;
import app.databinding.PayEntryBinding;
import app.databinding.WebPayBinding2;
import app.databinding.WeexDateFragBinding;
import app.databinding.WeexBindingImpl;
import app.databinding.SupportContentBinding;
import app.databinding.AirportBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding objects in three steps. Each resource id is
 * first turned into a local number (LAYOUT_*). The local number picks a method, and the view's tag
 * is checked before a binding is built. The resource ids come from the R class of
 * com.melverex.train.act, so they are not known as constants here and cannot be used as case
 * labels directly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". The numbers run from 1 to 83 with no
   * gaps, in the alphabetical order of the layout names. The value also picks the dispatch method:
   * 1 to 50 go to getFirstGroupBinding and 51 upward go to getSecondGroupBinding.
   */
  private static final int LAYOUT_ABOUTFRAG = 1;

  /**
   * Renumbering any constant is enough to move its layout to another group. The case for that
   * layout must then move to the matching group method, or the lookup finds the number and the
   * switch silently returns null.
   */
  private static final int LAYOUT_AGREEMENTPRIVACYFRAG = 2;

  private static final int LAYOUT_AGREEMENTSERVICEFRAG = 3;

  private static final int LAYOUT_AIRPORTFRAG = 4;

  private static final int LAYOUT_CALENDARFRAG = 5;

  private static final int LAYOUT_CERTIFICATETYPEITEM = 6;

  private static final int LAYOUT_CITYFRAG = 7;

  private static final int LAYOUT_COSTSDETAILFRAG = 8;

  private static final int LAYOUT_COUPONFRAG = 9;

  private static final int LAYOUT_COUPONITEM = 10;

  private static final int LAYOUT_DIALOGHOTELBOTTOMSHEET = 11;

  private static final int LAYOUT_FILLFLIGHTORDERFRAG = 12;

  private static final int LAYOUT_FILLHOTELORDERFRAG = 13;

  private static final int LAYOUT_FILLHOTELROOMITEM = 14;

  private static final int LAYOUT_FILLLATESTDATEITEM = 15;

  private static final int LAYOUT_FILLTRAINORDERFRAG = 16;

  private static final int LAYOUT_FILLTRAINORDERPASSENGERITEM = 17;

  private static final int LAYOUT_FILLTRAINSELECTSEATDIALOG = 18;

  private static final int LAYOUT_FLIGHTDETAILACT = 19;

  private static final int LAYOUT_FLIGHTDETAILFRAG = 20;

  private static final int LAYOUT_FLIGHTDETAILSEATITEM = 21;

  private static final int LAYOUT_FLIGHTQUERYACT = 22;

  private static final int LAYOUT_FLIGHTQUERYFRAG = 23;

  private static final int LAYOUT_FLIGHTQUERYITEM = 24;

  private static final int LAYOUT_FLIGHTREFUNDDETAILDIALOG = 25;

  private static final int LAYOUT_GRIDLOCATIONSTATIONITEM = 26;

  private static final int LAYOUT_GRIDSTATIONITEM = 27;

  private static final int LAYOUT_HOTELBOTTOMITEM = 28;

  private static final int LAYOUT_HOTELCONSUMELEVELITEM = 29;

  private static final int LAYOUT_HOTELDETAILFRAG = 30;

  private static final int LAYOUT_HOTELQUERYACT = 31;

  private static final int LAYOUT_HOTELQUERYFRAG = 32;

  private static final int LAYOUT_HOTELQUERYITEM = 33;

  private static final int LAYOUT_INSURANCEDETAILDIALOG = 34;

  private static final int LAYOUT_INSURANCEFRAG = 35;

  private static final int LAYOUT_INSURANCEITEM = 36;

  private static final int LAYOUT_ITEMRECOMMEND = 37;

  private static final int LAYOUT_LOGINFRAG = 38;

  private static final int LAYOUT_LYLOGINFRAG = 39;

  private static final int LAYOUT_MAINHOMEFRAG = 40;

  private static final int LAYOUT_MAINORDERFRAG = 41;

  private static final int LAYOUT_MAINORDERITEM = 42;

  private static final int LAYOUT_MAINPROFILEFRAG = 43;

  private static final int LAYOUT_MESSAGECENTERFRAG = 44;

  private static final int LAYOUT_MESSAGECENTERITEM = 45;

  private static final int LAYOUT_MESSAGEDETAILFRAG = 46;

  private static final int LAYOUT_NOCOMPLETEORDERACT = 47;

  private static final int LAYOUT_NOCOMPLETEORDERFRAG = 48;

  private static final int LAYOUT_ORDERDETAILACT = 49;

  /**
   * This is the last number of the first group, since (50 - 1) / 50 = 0 in integer division. Its
   * case therefore lives in getFirstGroupBinding.
   */
  private static final int LAYOUT_ORDERDETAILEMPLOYEEINFOITEM = 50;

  /**
   * This is the first number of the second group, since (51 - 1) / 50 = 1. Its case therefore
   * lives in getSecondGroupBinding, even though its name sorts right after the constant above.
   */
  private static final int LAYOUT_ORDERDETAILFRAG = 51;

  private static final int LAYOUT_ORDERPAYSUCCESSFRAG = 52;

  private static final int LAYOUT_ORDERREFUNDACT = 53;

  private static final int LAYOUT_ORDERREFUNDFRAG = 54;

  private static final int LAYOUT_PASSENGERADDFRAG = 55;

  private static final int LAYOUT_PASSENGEREDITFRAG = 56;

  private static final int LAYOUT_PASSENGERMANAGEFRAG = 57;

  private static final int LAYOUT_PASSENGERMANAGERITEM = 58;

  private static final int LAYOUT_POPUPWINDOWCONSUMELEVELLAYOUT = 59;

  private static final int LAYOUT_POPUPWINDOWLAYOUT = 60;

  private static final int LAYOUT_PRICEDETAILITEM = 61;

  private static final int LAYOUT_RECOMMENDFRAG = 62;

  private static final int LAYOUT_RECORDITEM = 63;

  private static final int LAYOUT_ROOMPREITEM = 64;

  private static final int LAYOUT_SALEFLIGHTCITYITEM = 65;

  private static final int LAYOUT_SALEFLIGHTFRAG = 66;

  private static final int LAYOUT_SALEFLIGHTITEM = 67;

  private static final int LAYOUT_SALEFLIGHTSTARTCITYITEM = 68;

  private static final int LAYOUT_SCHEMEFRAG = 69;

  private static final int LAYOUT_SELECTSEATITEM = 70;

  private static final int LAYOUT_SELECTSEATLAYOUTITEM = 71;

  private static final int LAYOUT_SELECTSEATOTHERITEM = 72;

  private static final int LAYOUT_SETTINGFRAG = 73;

  private static final int LAYOUT_SPLASHFRAG = 74;

  private static final int LAYOUT_STATIONFRAG = 75;

  private static final int LAYOUT_TRAINCUSTOMSTATIONITEM = 76;

  private static final int LAYOUT_TRAINNOITEM = 77;

  private static final int LAYOUT_TRAINSEATITEM = 78;

  private static final int LAYOUT_TRAINSTATIONITEM = 79;

  private static final int LAYOUT_WXPAYENTRYFRAG = 80;

  private static final int LAYOUT_WEBPAYFRAG = 81;

  private static final int LAYOUT_WEEXDATEFRAG = 82;

  /**
   * This is the highest local number. The second group can take numbers up to 100, because (100 -
   * 1) / 50 = 1. A number of 101 or more would give group index 2, which getDataBinder does not
   * handle, so it would return null.
   */
  private static final int LAYOUT_WEEXFRAG = 83;

  /**
   * Keys are resource ids from com.melverex.train.act.R.layout, and values are the LAYOUT_*
   * numbers above. The initial capacity of 83 equals the number of entries put below, so the array
   * never has to grow. The field is public and mutable, but the shown code only reads it after the
   * static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // The static block runs once, when the class is initialised, before any getDataBinder call can
    // read the table. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these put calls has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.about_frag, LAYOUT_ABOUTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.agreement_privacy_frag, LAYOUT_AGREEMENTPRIVACYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.agreement_service_frag, LAYOUT_AGREEMENTSERVICEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.airport_frag, LAYOUT_AIRPORTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.calendar_frag, LAYOUT_CALENDARFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.certificate_type_item, LAYOUT_CERTIFICATETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.city_frag, LAYOUT_CITYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.costs_detail_frag, LAYOUT_COSTSDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.coupon_frag, LAYOUT_COUPONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.coupon_item, LAYOUT_COUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.dialog_hotel_bottomsheet, LAYOUT_DIALOGHOTELBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.fill_flight_order_frag, LAYOUT_FILLFLIGHTORDERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.fill_hotel_order_frag, LAYOUT_FILLHOTELORDERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.fill_hotel_room_item, LAYOUT_FILLHOTELROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.fill_latest_date_item, LAYOUT_FILLLATESTDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.fill_train_order_frag, LAYOUT_FILLTRAINORDERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.fill_train_order_passenger_item, LAYOUT_FILLTRAINORDERPASSENGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.fill_train_select_seat_dialog, LAYOUT_FILLTRAINSELECTSEATDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.flight_detail_act, LAYOUT_FLIGHTDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.flight_detail_frag, LAYOUT_FLIGHTDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.flight_detail_seat_item, LAYOUT_FLIGHTDETAILSEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.flight_query_act, LAYOUT_FLIGHTQUERYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.flight_query_frag, LAYOUT_FLIGHTQUERYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.flight_query_item, LAYOUT_FLIGHTQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.flight_refund_detail_dialog, LAYOUT_FLIGHTREFUNDDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.grid_location_station_item, LAYOUT_GRIDLOCATIONSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.grid_station_item, LAYOUT_GRIDSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.hotel_bottom_item, LAYOUT_HOTELBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.hotel_consume_level_item, LAYOUT_HOTELCONSUMELEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.hotel_detail_frag, LAYOUT_HOTELDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.hotel_query_act, LAYOUT_HOTELQUERYACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.hotel_query_frag, LAYOUT_HOTELQUERYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.hotel_query_item, LAYOUT_HOTELQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.insurance_detail_dialog, LAYOUT_INSURANCEDETAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.insurance_frag, LAYOUT_INSURANCEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.insurance_item, LAYOUT_INSURANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.item_recommend, LAYOUT_ITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.login_frag, LAYOUT_LOGINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.ly_login_frag, LAYOUT_LYLOGINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.main_home_frag, LAYOUT_MAINHOMEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.main_order_frag, LAYOUT_MAINORDERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.main_order_item, LAYOUT_MAINORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.main_profile_frag, LAYOUT_MAINPROFILEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.message_center_frag, LAYOUT_MESSAGECENTERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.message_center_item, LAYOUT_MESSAGECENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.message_detail_frag, LAYOUT_MESSAGEDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.no_complete_order_act, LAYOUT_NOCOMPLETEORDERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.no_complete_order_frag, LAYOUT_NOCOMPLETEORDERFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.order_detail_act, LAYOUT_ORDERDETAILACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.order_detail_employee_info_item, LAYOUT_ORDERDETAILEMPLOYEEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.order_detail_frag, LAYOUT_ORDERDETAILFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.order_pay_success_frag, LAYOUT_ORDERPAYSUCCESSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.order_refund_act, LAYOUT_ORDERREFUNDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.order_refund_frag, LAYOUT_ORDERREFUNDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.passenger_add_frag, LAYOUT_PASSENGERADDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.passenger_edit_frag, LAYOUT_PASSENGEREDITFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.passenger_manage_frag, LAYOUT_PASSENGERMANAGEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.passenger_manager_item, LAYOUT_PASSENGERMANAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.popupwindow_consume_level_layout, LAYOUT_POPUPWINDOWCONSUMELEVELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.popupwindow_layout, LAYOUT_POPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.price_detail_item, LAYOUT_PRICEDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.recommend_frag, LAYOUT_RECOMMENDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.record_item, LAYOUT_RECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.room_pre_item, LAYOUT_ROOMPREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.sale_flight_city_item, LAYOUT_SALEFLIGHTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.sale_flight_frag, LAYOUT_SALEFLIGHTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.sale_flight_item, LAYOUT_SALEFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.sale_flight_start_city_item, LAYOUT_SALEFLIGHTSTARTCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.scheme_frag, LAYOUT_SCHEMEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.select_seat_item, LAYOUT_SELECTSEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.select_seat_layout_item, LAYOUT_SELECTSEATLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.select_seat_other_item, LAYOUT_SELECTSEATOTHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.setting_frag, LAYOUT_SETTINGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.splash_frag, LAYOUT_SPLASHFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.station_frag, LAYOUT_STATIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.train_custom_station_item, LAYOUT_TRAINCUSTOMSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.train_no_item, LAYOUT_TRAINNOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.train_seat_item, LAYOUT_TRAINSEATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.train_station_item, LAYOUT_TRAINSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.w_x_pay_entry_frag, LAYOUT_WXPAYENTRYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.web_pay_frag, LAYOUT_WEBPAYFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.weex_date_frag, LAYOUT_WEEXDATEFRAG);
    // Every LAYOUT_* constant needs a put here. A constant without one is unreachable, because
    // getDataBinder would get 0 from the lookup for its layout and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melverex.train.act.R.layout.weex_frag, LAYOUT_WEEXFRAG);
  }

  /**
   * Builds the binding for local numbers 1 to 50. The caller must already have mapped the resource
   * id to localizedLayoutId. A number outside this group falls through the switch to the final
   * null. A matching number with the wrong tag throws instead.
   */
  public final ViewDataBinding getFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Each case follows the same pattern. The root view's tag must equal the exact string
      // "layout/<layout name>_0", the same key that LayoutTagMap stores for that layout. Calling
      // equals on the literal means a null or non-String tag simply fails the test and reaches the
      // throw, rather than causing a NullPointerException.
      case  LAYOUT_ABOUTFRAG: {
        if ("layout/about_frag_0".equals(tag)) {
          return new AboutFragBinding2(component, view);
        }
        // Reached only when the local number matched but the tag did not. For example, a view
        // tagged "layout/about_frag_1" ends here, and the message reports the tag it received so
        // the mismatch can be traced.
        throw new IllegalArgumentException("The tag for about_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_AGREEMENTPRIVACYFRAG: {
        if ("layout/agreement_privacy_frag_0".equals(tag)) {
          // The binding class is chosen per layout here, and its name need not follow the layout
          // name: agreement_privacy_frag is bound by ContentBinding. Renaming either a layout or a
          // binding class means updating this pairing by hand.
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_privacy_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_AGREEMENTSERVICEFRAG: {
        if ("layout/agreement_service_frag_0".equals(tag)) {
          // The service agreement layout uses SupportContentBinding, a different class from the
          // privacy agreement case above, so each agreement layout has its own binding type.
          return new SupportContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for agreement_service_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_AIRPORTFRAG: {
        if ("layout/airport_frag_0".equals(tag)) {
          return new AirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for airport_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARFRAG: {
        if ("layout/calendar_frag_0".equals(tag)) {
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_CERTIFICATETYPEITEM: {
        if ("layout/certificate_type_item_0".equals(tag)) {
          return new CertificateTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for certificate_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CITYFRAG: {
        if ("layout/city_frag_0".equals(tag)) {
          return new CityFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_COSTSDETAILFRAG: {
        if ("layout/costs_detail_frag_0".equals(tag)) {
          return new CostsDetailFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for costs_detail_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONFRAG: {
        if ("layout/coupon_frag_0".equals(tag)) {
          return new CouponFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONITEM: {
        if ("layout/coupon_item_0".equals(tag)) {
          return new CouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOTELBOTTOMSHEET: {
        if ("layout/dialog_hotel_bottomsheet_0".equals(tag)) {
          // The layout dialog_hotel_bottomsheet is bound by BottomSheetBinding. The case label,
          // tag string and error message all use the layout name, and only the constructed class
          // differs in naming.
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hotel_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLFLIGHTORDERFRAG: {
        if ("layout/fill_flight_order_frag_0".equals(tag)) {
          return new FillFlightOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fill_flight_order_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLHOTELORDERFRAG: {
        if ("layout/fill_hotel_order_frag_0".equals(tag)) {
          return new FillHotelOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fill_hotel_order_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLHOTELROOMITEM: {
        if ("layout/fill_hotel_room_item_0".equals(tag)) {
          return new ItemFillHotelRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fill_hotel_room_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLLATESTDATEITEM: {
        if ("layout/fill_latest_date_item_0".equals(tag)) {
          return new FillLatestDateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fill_latest_date_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLTRAINORDERFRAG: {
        if ("layout/fill_train_order_frag_0".equals(tag)) {
          return new FillTrainOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fill_train_order_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLTRAINORDERPASSENGERITEM: {
        if ("layout/fill_train_order_passenger_item_0".equals(tag)) {
          return new FillTrainOrderPassengerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fill_train_order_passenger_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILLTRAINSELECTSEATDIALOG: {
        if ("layout/fill_train_select_seat_dialog_0".equals(tag)) {
          // The seat selection dialog of the train order flow is bound by
          // SelectSeatDialogBindingImpl. Its tag string keeps the full layout name
          // fill_train_select_seat_dialog.
          return new SelectSeatDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fill_train_select_seat_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTDETAILACT: {
        if ("layout/flight_detail_act_0".equals(tag)) {
          return new FlightDetailActBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTDETAILFRAG: {
        if ("layout/flight_detail_frag_0".equals(tag)) {
          return new FlightDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_detail_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTDETAILSEATITEM: {
        if ("layout/flight_detail_seat_item_0".equals(tag)) {
          return new FlightDetailSeatItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_detail_seat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTQUERYACT: {
        if ("layout/flight_query_act_0".equals(tag)) {
          return new FlightQueryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_query_act is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTQUERYFRAG: {
        if ("layout/flight_query_frag_0".equals(tag)) {
          return new FlightQueryFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_query_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTQUERYITEM: {
        if ("layout/flight_query_item_0".equals(tag)) {
          return new FlightQueryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_query_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FLIGHTREFUNDDETAILDIALOG: {
        if ("layout/flight_refund_detail_dialog_0".equals(tag)) {
          return new FlightRefundDetailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flight_refund_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDLOCATIONSTATIONITEM: {
        if ("layout/grid_location_station_item_0".equals(tag)) {
          return new ItemGridLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_location_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDSTATIONITEM: {
        if ("layout/grid_station_item_0".equals(tag)) {
          return new GridStationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELBOTTOMITEM: {
        if ("layout/hotel_bottom_item_0".equals(tag)) {
          return new HotelBottomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_bottom_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELCONSUMELEVELITEM: {
        if ("layout/hotel_consume_level_item_0".equals(tag)) {
          // hotel_consume_level_item is bound by ItemHotelQuerySortBinding, another place where
          // the binding class name and the layout name do not match.
          return new ItemHotelQuerySortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_consume_level_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELDETAILFRAG: {
        if ("layout/hotel_detail_frag_0".equals(tag)) {
          return new HotelDetailFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_detail_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELQUERYACT: {
        if ("layout/hotel_query_act_0".equals(tag)) {
          return new HotelQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_query_act is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELQUERYFRAG: {
        if ("layout/hotel_query_frag_0".equals(tag)) {
          return new HotelQueryFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_query_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTELQUERYITEM: {
        if ("layout/hotel_query_item_0".equals(tag)) {
          return new HotelQueryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hotel_query_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSURANCEDETAILDIALOG: {
        if ("layout/insurance_detail_dialog_0".equals(tag)) {
          return new InsuranceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_detail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INSURANCEFRAG: {
        if ("layout/insurance_frag_0".equals(tag)) {
          return new InsuranceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_INSURANCEITEM: {
        if ("layout/insurance_item_0".equals(tag)) {
          return new InsuranceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for insurance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMEND: {
        if ("layout/item_recommend_0".equals(tag)) {
          return new RecommendItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAG: {
        if ("layout/login_frag_0".equals(tag)) {
          return new LoginFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_LYLOGINFRAG: {
        if ("layout/ly_login_frag_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for ly_login_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMEFRAG: {
        if ("layout/main_home_frag_0".equals(tag)) {
          return new MainHomeFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_home_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINORDERFRAG: {
        if ("layout/main_order_frag_0".equals(tag)) {
          return new MainOrderFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_order_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINORDERITEM: {
        if ("layout/main_order_item_0".equals(tag)) {
          return new MainOrderItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for main_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPROFILEFRAG: {
        if ("layout/main_profile_frag_0".equals(tag)) {
          return new MainProfileFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for main_profile_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECENTERFRAG: {
        if ("layout/message_center_frag_0".equals(tag)) {
          return new MessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_center_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGECENTERITEM: {
        if ("layout/message_center_item_0".equals(tag)) {
          return new MessageCenterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_center_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDETAILFRAG: {
        if ("layout/message_detail_frag_0".equals(tag)) {
          return new MessageDetailFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_NOCOMPLETEORDERACT: {
        if ("layout/no_complete_order_act_0".equals(tag)) {
          // The activity layout no_complete_order_act is bound by ToolbarCoordinatorBinding.
          return new ToolbarCoordinatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for no_complete_order_act is invalid. Received: " + tag);
      }
      case  LAYOUT_NOCOMPLETEORDERFRAG: {
        if ("layout/no_complete_order_frag_0".equals(tag)) {
          // no_complete_order_frag is bound by OrderDetailBindingImpl, while order_detail_frag
          // (number 51, in the second group) is bound by OrderDetailBindingImpl2. The two classes
          // are distinct, so changing one does not change the other.
          return new OrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_complete_order_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILACT: {
        if ("layout/order_detail_act_0".equals(tag)) {
          return new ToolbarLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDETAILEMPLOYEEINFOITEM: {
        if ("layout/order_detail_employee_info_item_0".equals(tag)) {
          // The last case of this group, local number 50. Any case added for a number of 51 or
          // more must go in getSecondGroupBinding instead, or it is never reached from
          // getDataBinder.
          return new EmployeeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_employee_info_item is invalid. Received: " + tag);
      }
    }
    // Reached for any local number that has no case here, such as 51 passed in directly. The
    // method then returns null rather than throwing, so only a known number with a bad tag is
    // treated as an error.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 83, with the same contract as getFirstGroupBinding.
   * A tag that matches constructs the binding, a known number with another tag throws
   * IllegalArgumentException, and an unknown number returns null.
   */
  public final ViewDataBinding getSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ORDERDETAILFRAG: {
        if ("layout/order_detail_frag_0".equals(tag)) {
          // Worked case: getDataBinder maps R.layout.order_detail_frag to 51, and (51 - 1) / 50 =
          // 1 routes it here. A view tagged "layout/order_detail_frag_0" then yields an
          // OrderDetailBindingImpl2.
          return new OrderDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for order_detail_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPAYSUCCESSFRAG: {
        if ("layout/order_pay_success_frag_0".equals(tag)) {
          return new PayResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_pay_success_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDACT: {
        if ("layout/order_refund_act_0".equals(tag)) {
          return new ContainerToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERREFUNDFRAG: {
        if ("layout/order_refund_frag_0".equals(tag)) {
          // Worked case: R.layout.order_refund_frag maps to 54, and (54 - 1) / 50 = 1 sends it to
          // this method. The tag "layout/order_refund_frag_0" builds an OrderRefundBinding, while
          // any other tag throws with the received value.
          return new OrderRefundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_refund_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGERADDFRAG: {
        if ("layout/passenger_add_frag_0".equals(tag)) {
          return new PassengerEditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for passenger_add_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGEREDITFRAG: {
        if ("layout/passenger_edit_frag_0".equals(tag)) {
          return new PassengerEditFragBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for passenger_edit_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGERMANAGEFRAG: {
        if ("layout/passenger_manage_frag_0".equals(tag)) {
          return new PassengerManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for passenger_manage_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSENGERMANAGERITEM: {
        if ("layout/passenger_manager_item_0".equals(tag)) {
          return new PassengerManagerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for passenger_manager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWCONSUMELEVELLAYOUT: {
        if ("layout/popupwindow_consume_level_layout_0".equals(tag)) {
          return new PopupConsumeLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_consume_level_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWINDOWLAYOUT: {
        if ("layout/popupwindow_layout_0".equals(tag)) {
          return new PopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEDETAILITEM: {
        if ("layout/price_detail_item_0".equals(tag)) {
          return new PriceDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDFRAG: {
        if ("layout/recommend_frag_0".equals(tag)) {
          return new RecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDITEM: {
        if ("layout/record_item_0".equals(tag)) {
          return new QueryHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROOMPREITEM: {
        if ("layout/room_pre_item_0".equals(tag)) {
          return new HotelDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_pre_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SALEFLIGHTCITYITEM: {
        if ("layout/sale_flight_city_item_0".equals(tag)) {
          // sale_flight_city_item is bound by ItemHotelBottomsheetBinding, and
          // sale_flight_start_city_item below is bound by SimpleLinearBinding. The pairing is
          // fixed only by these constructor calls.
          return new ItemHotelBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_flight_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SALEFLIGHTFRAG: {
        if ("layout/sale_flight_frag_0".equals(tag)) {
          return new SaleFlightFragBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_flight_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SALEFLIGHTITEM: {
        if ("layout/sale_flight_item_0".equals(tag)) {
          return new SaleFlightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_flight_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SALEFLIGHTSTARTCITYITEM: {
        if ("layout/sale_flight_start_city_item_0".equals(tag)) {
          return new SimpleLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sale_flight_start_city_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEMEFRAG: {
        if ("layout/scheme_frag_0".equals(tag)) {
          return new SchemeFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scheme_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSEATITEM: {
        if ("layout/select_seat_item_0".equals(tag)) {
          return new SelectSeatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_seat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSEATLAYOUTITEM: {
        if ("layout/select_seat_layout_item_0".equals(tag)) {
          return new SelectSeatLayoutItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for select_seat_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSEATOTHERITEM: {
        if ("layout/select_seat_other_item_0".equals(tag)) {
          return new SelectSeatOtherLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_seat_other_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGFRAG: {
        if ("layout/setting_frag_0".equals(tag)) {
          return new SettingNotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHFRAG: {
        if ("layout/splash_frag_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_STATIONFRAG: {
        if ("layout/station_frag_0".equals(tag)) {
          return new StationSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for station_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINCUSTOMSTATIONITEM: {
        if ("layout/train_custom_station_item_0".equals(tag)) {
          return new TrainCustomStationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for train_custom_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINNOITEM: {
        if ("layout/train_no_item_0".equals(tag)) {
          return new TrainNoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_no_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINSEATITEM: {
        if ("layout/train_seat_item_0".equals(tag)) {
          return new TrainSeatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for train_seat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINSTATIONITEM: {
        if ("layout/train_station_item_0".equals(tag)) {
          return new StationCatalogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for train_station_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WXPAYENTRYFRAG: {
        if ("layout/w_x_pay_entry_frag_0".equals(tag)) {
          // The tag string repeats the layout name w_x_pay_entry_frag exactly, including its
          // single-letter segments, because equals compares it character for character.
          return new PayEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_x_pay_entry_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBPAYFRAG: {
        if ("layout/web_pay_frag_0".equals(tag)) {
          return new WebPayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for web_pay_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_WEEXDATEFRAG: {
        if ("layout/weex_date_frag_0".equals(tag)) {
          return new WeexDateFragBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for weex_date_frag is invalid. Received: " + tag);
      }
      case  LAYOUT_WEEXFRAG: {
        if ("layout/weex_frag_0".equals(tag)) {
          // The last case, local number 83, the highest number the lookup produces.
          return new WeexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for weex_frag is invalid. Received: " + tag);
      }
    }
    // Reached for local numbers 1 to 50 or any number without a case here. The method returns
    // null, and getDataBinder passes that straight back to its caller.
    return null;
  }

  /**
   * Entry point for a single root view. It resolves layoutId to a local number and, only for
   * layouts of this module, requires a tag and delegates to one of the two group methods. It
   * returns null for layouts it does not know.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id that was never put in the lookup, SparseIntArray.get returns 0. The check
    // below then skips all work.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other modules
      // are never rejected for lacking a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here with a RuntimeException before any group method runs. The group
        // methods therefore see a null tag only when they are called directly.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int groupIndex = (localizedLayoutId - 1) / 50;
      // Numbers 1 to 50 give group index 0. For example, LAYOUT_ORDERDETAILEMPLOYEEINFOITEM = 50
      // gives (50 - 1) / 50 = 0.
      if (groupIndex == 0) {
        return getFirstGroupBinding(component, view, localizedLayoutId, tag);
      }
      // Numbers 51 to 100 give group index 1. For example, LAYOUT_WEEXFRAG = 83 gives (83 - 1) /
      // 50 = 1.
      if (groupIndex == 1) {
        return getSecondGroupBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Returned when the resource id is unknown, or when the group index is neither 0 nor 1.
    // Whatever a group method returns, including its own null, is passed back above this line.
    return null;
  }

  /**
   * Overload for a layout whose bindings span several root views. It takes the tag only from the
   * first view of the array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. A null first element would throw NullPointerException here, and
      // other elements of the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Whether or not the id is known and the tag is present, the method ends here with null. No
    // binding is constructed from an array of root views in this class.
    return null;
  }

  /**
   * Maps a view tag back to the layout resource id through LayoutTagMap. It returns 0 for a null
   * tag or a tag that is not in the map. For example, "layout/weex_frag_0" gives
   * R.layout.weex_frag, and "layout/weex_frag_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 early for a null tag, so the map is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    // HashMap.get returns null for an unknown tag. The null test avoids the NullPointerException
    // that unboxing null into an int would cause.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, and null for any id not in BrIdNames. For
   * example, 1 gives "presenter", 0 gives "_all" and 2 gives null, since SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list each call, holding one freshly created mapper of the baseAdapters data
   * binding library, so callers can also consult that mapper. The initial capacity of 1 matches
   * the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call, so callers get distinct objects from
    // repeated calls.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString, keyed by binding variable id.
   */
  public static class BrIdNames {
    /**
     * Public and mutable, but only read by convertBrIdToString in the shown code.
     */
    public static final SparseArray<String> names = new SparseArray<String>(3);
    static {
      // Id 0 is stored under the name "_all".
      names.put(0, "_all");
      // Id 1 is the only named binding variable here, "presenter". Code that resolves a variable
      // name through convertBrIdToString finds it only under this id.
      names.put(1, "presenter");
    }
  }

  /**
   * Reverse of the tag check in the group methods: it maps each "layout/<name>_0" tag to the
   * resource id whose binding that tag selects. getLayoutId is its reader.
   */
  public static class LayoutTagMap {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 83 rounds up to a table
     * of 128 buckets, which resizes only above 96 entries. The 83 entries put below therefore
     * never trigger a resize.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(83);
    static {
      // Each key must match, character for character, the literal tested for the same layout in
      // getFirstGroupBinding or getSecondGroupBinding. A tag renamed in only one place would make
      // getLayoutId and getDataBinder disagree about that view.
      layoutIdsByTag.put("layout/about_frag_0", com.melverex.train.act.R.layout.about_frag);
      layoutIdsByTag.put("layout/agreement_privacy_frag_0", com.melverex.train.act.R.layout.agreement_privacy_frag);
      layoutIdsByTag.put("layout/agreement_service_frag_0", com.melverex.train.act.R.layout.agreement_service_frag);
      layoutIdsByTag.put("layout/airport_frag_0", com.melverex.train.act.R.layout.airport_frag);
      layoutIdsByTag.put("layout/calendar_frag_0", com.melverex.train.act.R.layout.calendar_frag);
      layoutIdsByTag.put("layout/certificate_type_item_0", com.melverex.train.act.R.layout.certificate_type_item);
      layoutIdsByTag.put("layout/city_frag_0", com.melverex.train.act.R.layout.city_frag);
      layoutIdsByTag.put("layout/costs_detail_frag_0", com.melverex.train.act.R.layout.costs_detail_frag);
      layoutIdsByTag.put("layout/coupon_frag_0", com.melverex.train.act.R.layout.coupon_frag);
      layoutIdsByTag.put("layout/coupon_item_0", com.melverex.train.act.R.layout.coupon_item);
      layoutIdsByTag.put("layout/dialog_hotel_bottomsheet_0", com.melverex.train.act.R.layout.dialog_hotel_bottomsheet);
      layoutIdsByTag.put("layout/fill_flight_order_frag_0", com.melverex.train.act.R.layout.fill_flight_order_frag);
      layoutIdsByTag.put("layout/fill_hotel_order_frag_0", com.melverex.train.act.R.layout.fill_hotel_order_frag);
      layoutIdsByTag.put("layout/fill_hotel_room_item_0", com.melverex.train.act.R.layout.fill_hotel_room_item);
      layoutIdsByTag.put("layout/fill_latest_date_item_0", com.melverex.train.act.R.layout.fill_latest_date_item);
      layoutIdsByTag.put("layout/fill_train_order_frag_0", com.melverex.train.act.R.layout.fill_train_order_frag);
      layoutIdsByTag.put("layout/fill_train_order_passenger_item_0", com.melverex.train.act.R.layout.fill_train_order_passenger_item);
      layoutIdsByTag.put("layout/fill_train_select_seat_dialog_0", com.melverex.train.act.R.layout.fill_train_select_seat_dialog);
      layoutIdsByTag.put("layout/flight_detail_act_0", com.melverex.train.act.R.layout.flight_detail_act);
      layoutIdsByTag.put("layout/flight_detail_frag_0", com.melverex.train.act.R.layout.flight_detail_frag);
      layoutIdsByTag.put("layout/flight_detail_seat_item_0", com.melverex.train.act.R.layout.flight_detail_seat_item);
      layoutIdsByTag.put("layout/flight_query_act_0", com.melverex.train.act.R.layout.flight_query_act);
      layoutIdsByTag.put("layout/flight_query_frag_0", com.melverex.train.act.R.layout.flight_query_frag);
      layoutIdsByTag.put("layout/flight_query_item_0", com.melverex.train.act.R.layout.flight_query_item);
      layoutIdsByTag.put("layout/flight_refund_detail_dialog_0", com.melverex.train.act.R.layout.flight_refund_detail_dialog);
      layoutIdsByTag.put("layout/grid_location_station_item_0", com.melverex.train.act.R.layout.grid_location_station_item);
      layoutIdsByTag.put("layout/grid_station_item_0", com.melverex.train.act.R.layout.grid_station_item);
      layoutIdsByTag.put("layout/hotel_bottom_item_0", com.melverex.train.act.R.layout.hotel_bottom_item);
      layoutIdsByTag.put("layout/hotel_consume_level_item_0", com.melverex.train.act.R.layout.hotel_consume_level_item);
      layoutIdsByTag.put("layout/hotel_detail_frag_0", com.melverex.train.act.R.layout.hotel_detail_frag);
      layoutIdsByTag.put("layout/hotel_query_act_0", com.melverex.train.act.R.layout.hotel_query_act);
      layoutIdsByTag.put("layout/hotel_query_frag_0", com.melverex.train.act.R.layout.hotel_query_frag);
      layoutIdsByTag.put("layout/hotel_query_item_0", com.melverex.train.act.R.layout.hotel_query_item);
      layoutIdsByTag.put("layout/insurance_detail_dialog_0", com.melverex.train.act.R.layout.insurance_detail_dialog);
      layoutIdsByTag.put("layout/insurance_frag_0", com.melverex.train.act.R.layout.insurance_frag);
      layoutIdsByTag.put("layout/insurance_item_0", com.melverex.train.act.R.layout.insurance_item);
      layoutIdsByTag.put("layout/item_recommend_0", com.melverex.train.act.R.layout.item_recommend);
      layoutIdsByTag.put("layout/login_frag_0", com.melverex.train.act.R.layout.login_frag);
      layoutIdsByTag.put("layout/ly_login_frag_0", com.melverex.train.act.R.layout.ly_login_frag);
      layoutIdsByTag.put("layout/main_home_frag_0", com.melverex.train.act.R.layout.main_home_frag);
      layoutIdsByTag.put("layout/main_order_frag_0", com.melverex.train.act.R.layout.main_order_frag);
      layoutIdsByTag.put("layout/main_order_item_0", com.melverex.train.act.R.layout.main_order_item);
      layoutIdsByTag.put("layout/main_profile_frag_0", com.melverex.train.act.R.layout.main_profile_frag);
      layoutIdsByTag.put("layout/message_center_frag_0", com.melverex.train.act.R.layout.message_center_frag);
      layoutIdsByTag.put("layout/message_center_item_0", com.melverex.train.act.R.layout.message_center_item);
      layoutIdsByTag.put("layout/message_detail_frag_0", com.melverex.train.act.R.layout.message_detail_frag);
      layoutIdsByTag.put("layout/no_complete_order_act_0", com.melverex.train.act.R.layout.no_complete_order_act);
      layoutIdsByTag.put("layout/no_complete_order_frag_0", com.melverex.train.act.R.layout.no_complete_order_frag);
      layoutIdsByTag.put("layout/order_detail_act_0", com.melverex.train.act.R.layout.order_detail_act);
      layoutIdsByTag.put("layout/order_detail_employee_info_item_0", com.melverex.train.act.R.layout.order_detail_employee_info_item);
      // From here on, the keys belong to layouts dispatched through getSecondGroupBinding. The map
      // itself is a single flat table with no grouping.
      layoutIdsByTag.put("layout/order_detail_frag_0", com.melverex.train.act.R.layout.order_detail_frag);
      layoutIdsByTag.put("layout/order_pay_success_frag_0", com.melverex.train.act.R.layout.order_pay_success_frag);
      layoutIdsByTag.put("layout/order_refund_act_0", com.melverex.train.act.R.layout.order_refund_act);
      layoutIdsByTag.put("layout/order_refund_frag_0", com.melverex.train.act.R.layout.order_refund_frag);
      layoutIdsByTag.put("layout/passenger_add_frag_0", com.melverex.train.act.R.layout.passenger_add_frag);
      layoutIdsByTag.put("layout/passenger_edit_frag_0", com.melverex.train.act.R.layout.passenger_edit_frag);
      layoutIdsByTag.put("layout/passenger_manage_frag_0", com.melverex.train.act.R.layout.passenger_manage_frag);
      layoutIdsByTag.put("layout/passenger_manager_item_0", com.melverex.train.act.R.layout.passenger_manager_item);
      layoutIdsByTag.put("layout/popupwindow_consume_level_layout_0", com.melverex.train.act.R.layout.popupwindow_consume_level_layout);
      layoutIdsByTag.put("layout/popupwindow_layout_0", com.melverex.train.act.R.layout.popupwindow_layout);
      layoutIdsByTag.put("layout/price_detail_item_0", com.melverex.train.act.R.layout.price_detail_item);
      layoutIdsByTag.put("layout/recommend_frag_0", com.melverex.train.act.R.layout.recommend_frag);
      layoutIdsByTag.put("layout/record_item_0", com.melverex.train.act.R.layout.record_item);
      layoutIdsByTag.put("layout/room_pre_item_0", com.melverex.train.act.R.layout.room_pre_item);
      layoutIdsByTag.put("layout/sale_flight_city_item_0", com.melverex.train.act.R.layout.sale_flight_city_item);
      layoutIdsByTag.put("layout/sale_flight_frag_0", com.melverex.train.act.R.layout.sale_flight_frag);
      layoutIdsByTag.put("layout/sale_flight_item_0", com.melverex.train.act.R.layout.sale_flight_item);
      layoutIdsByTag.put("layout/sale_flight_start_city_item_0", com.melverex.train.act.R.layout.sale_flight_start_city_item);
      layoutIdsByTag.put("layout/scheme_frag_0", com.melverex.train.act.R.layout.scheme_frag);
      layoutIdsByTag.put("layout/select_seat_item_0", com.melverex.train.act.R.layout.select_seat_item);
      layoutIdsByTag.put("layout/select_seat_layout_item_0", com.melverex.train.act.R.layout.select_seat_layout_item);
      layoutIdsByTag.put("layout/select_seat_other_item_0", com.melverex.train.act.R.layout.select_seat_other_item);
      layoutIdsByTag.put("layout/setting_frag_0", com.melverex.train.act.R.layout.setting_frag);
      layoutIdsByTag.put("layout/splash_frag_0", com.melverex.train.act.R.layout.splash_frag);
      layoutIdsByTag.put("layout/station_frag_0", com.melverex.train.act.R.layout.station_frag);
      layoutIdsByTag.put("layout/train_custom_station_item_0", com.melverex.train.act.R.layout.train_custom_station_item);
      layoutIdsByTag.put("layout/train_no_item_0", com.melverex.train.act.R.layout.train_no_item);
      layoutIdsByTag.put("layout/train_seat_item_0", com.melverex.train.act.R.layout.train_seat_item);
      layoutIdsByTag.put("layout/train_station_item_0", com.melverex.train.act.R.layout.train_station_item);
      layoutIdsByTag.put("layout/w_x_pay_entry_frag_0", com.melverex.train.act.R.layout.w_x_pay_entry_frag);
      layoutIdsByTag.put("layout/web_pay_frag_0", com.melverex.train.act.R.layout.web_pay_frag);
      layoutIdsByTag.put("layout/weex_date_frag_0", com.melverex.train.act.R.layout.weex_date_frag);
      // The last entry, for weex_frag, closes the table at 83 keys, one per LAYOUT_* constant, in
      // the same order as INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdsByTag.put("layout/weex_frag_0", com.melverex.train.act.R.layout.weex_frag);
    }
  }
}

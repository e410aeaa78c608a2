/*
 * Copies view references from an inflated home layout into the fields of a HomeFragment and clears
 * them again. bind walks a fixed list of view ids. For each id it asks the supplied finder to
 * locate the required view in the source, casts it to the target field's declared type and stores
 * it on the target. unbind sets every one of those fields back to null. HomeFragment.onCreateView
 * reaches bind through ButterKnife.bind right after inflating its layout, and onDestroyView
 * reaches unbind, so the fields hold views only between those two calls.
 */
package com.melverex.professional.view.fragment;

import android.view.View;

import com.melverex.train.act.R;

/**
 * The bound T extends HomeFragment lets the same binder fill an instance of a subclass. Because it
 * writes the fields directly, they must stay non-private and this class must stay in
 * HomeFragment's package, or it no longer compiles.
 */
public class HomeFragment$$ViewBinder<T extends com.melverex.professional.view.fragment.HomeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * source is the view the fragment inflated, and it is passed through to the finder on every
     * lookup. Each lookup is by resource id, and the quoted text names the field, so a failed
     * lookup or cast reports which field it was. The single local view is reused for every
     * lookup-and-assign pair. The declared type of each target field decides the type castView
     * must produce, so changing a field's type in HomeFragment changes what the layout has to
     * supply for that id.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Holds only the most recent lookup; nothing reads it after its own cast.
        View view;
        // This is the banner carousel, followed by the image view that HomeFragment's banner
        // listener hides when an image loads and fills with the default picture when a load fails.
        view = finder.findRequiredView(source, R.id.home_banner, "field 'homeBanner'");
        // castView is given the same id and field text as the lookup, so an error in either step
        // names the same field.
        target.homeBanner = finder.castView(view, R.id.home_banner, "field 'homeBanner'");
        view = finder.findRequiredView(source, R.id.home_banner_loading_fail, "field 'homeBannerLoadingFail'");
        target.homeBannerLoadingFail = finder.castView(view, R.id.home_banner_loading_fail, "field 'homeBannerLoadingFail'");
        // These are the three tab titles; HomeFragment's tab click handlers restyle all three and
        // switch which of the train, flight and hotel containers bound further down is visible.
        view = finder.findRequiredView(source, R.id.home_tab_title_train, "field 'homeTabTitleTrain'");
        target.homeTabTitleTrain = finder.castView(view, R.id.home_tab_title_train, "field 'homeTabTitleTrain'");
        view = finder.findRequiredView(source, R.id.home_tab_title_flight, "field 'homeTabTitleFlight'");
        target.homeTabTitleFlight = finder.castView(view, R.id.home_tab_title_flight, "field 'homeTabTitleFlight'");
        view = finder.findRequiredView(source, R.id.home_tab_title_hotel, "field 'homeTabTitleHotel'");
        target.homeTabTitleHotel = finder.castView(view, R.id.home_tab_title_hotel, "field 'homeTabTitleHotel'");
        // The hotel block starts here: the city label and its row, the nearby shortcut, then the
        // check-in and check-out rows, each with date, weekday and relative-day labels, followed
        // by the nights count.
        view = finder.findRequiredView(source, R.id.home_hotel_selected_city, "field 'homeHotelSelectedCity'");
        target.homeHotelSelectedCity = finder.castView(view, R.id.home_hotel_selected_city, "field 'homeHotelSelectedCity'");
        view = finder.findRequiredView(source, R.id.home_hotel_select_city_layout, "field 'homeHotelSelectCityLayout'");
        target.homeHotelSelectCityLayout = finder.castView(view, R.id.home_hotel_select_city_layout, "field 'homeHotelSelectCityLayout'");
        view = finder.findRequiredView(source, R.id.home_hotel_nearby_layout, "field 'homeHotelNearbyLayout'");
        target.homeHotelNearbyLayout = finder.castView(view, R.id.home_hotel_nearby_layout, "field 'homeHotelNearbyLayout'");
        view = finder.findRequiredView(source, R.id.home_hotel_in_date_text, "field 'homeHotelInDateText'");
        target.homeHotelInDateText = finder.castView(view, R.id.home_hotel_in_date_text, "field 'homeHotelInDateText'");
        view = finder.findRequiredView(source, R.id.home_hotel_in_weekday_text, "field 'homeHotelInWeekdayText'");
        target.homeHotelInWeekdayText = finder.castView(view, R.id.home_hotel_in_weekday_text, "field 'homeHotelInWeekdayText'");
        view = finder.findRequiredView(source, R.id.home_hotel_in_today_text, "field 'homeHotelInTodayText'");
        target.homeHotelInTodayText = finder.castView(view, R.id.home_hotel_in_today_text, "field 'homeHotelInTodayText'");
        view = finder.findRequiredView(source, R.id.home_hotel_select_in_date_layout, "field 'homeHotelSelectInDateLayout'");
        target.homeHotelSelectInDateLayout = finder.castView(view, R.id.home_hotel_select_in_date_layout, "field 'homeHotelSelectInDateLayout'");
        view = finder.findRequiredView(source, R.id.home_hotel_leave_date_text, "field 'homeHotelLeaveDateText'");
        target.homeHotelLeaveDateText = finder.castView(view, R.id.home_hotel_leave_date_text, "field 'homeHotelLeaveDateText'");
        view = finder.findRequiredView(source, R.id.home_hotel_leave_weekday_text, "field 'homeHotelLeaveWeekdayText'");
        target.homeHotelLeaveWeekdayText = finder.castView(view, R.id.home_hotel_leave_weekday_text, "field 'homeHotelLeaveWeekdayText'");
        view = finder.findRequiredView(source, R.id.home_hotel_leave_today_text, "field 'homeHotelLeaveTodayText'");
        target.homeHotelLeaveTodayText = finder.castView(view, R.id.home_hotel_leave_today_text, "field 'homeHotelLeaveTodayText'");
        view = finder.findRequiredView(source, R.id.home_hotel_select_leave_date_layout, "field 'homeHotelSelectLeaveDateLayout'");
        target.homeHotelSelectLeaveDateLayout = finder.castView(view, R.id.home_hotel_select_leave_date_layout, "field 'homeHotelSelectLeaveDateLayout'");
        view = finder.findRequiredView(source, R.id.home_hotel_in_total_night_text, "field 'homeHotelInTotalNightText'");
        target.homeHotelInTotalNightText = finder.castView(view, R.id.home_hotel_in_total_night_text, "field 'homeHotelInTotalNightText'");
        // This is the keyword box; its editor action starts a hotel search in HomeFragment.
        view = finder.findRequiredView(source, R.id.home_hotel_search_hotel_edit, "field 'homeHotelSearchHotelEdit'");
        target.homeHotelSearchHotelEdit = finder.castView(view, R.id.home_hotel_search_hotel_edit, "field 'homeHotelSearchHotelEdit'");
        view = finder.findRequiredView(source, R.id.home_hotel_search_options_text, "field 'homeHotelSearchOptionsText'");
        target.homeHotelSearchOptionsText = finder.castView(view, R.id.home_hotel_search_options_text, "field 'homeHotelSearchOptionsText'");
        // The options container opens the star and price bottom sheet, and the text bound just
        // before it shows the chosen filters.
        view = finder.findRequiredView(source, R.id.home_hotel_search_options, "field 'homeHotelSearchOptions'");
        target.homeHotelSearchOptions = finder.castView(view, R.id.home_hotel_search_options, "field 'homeHotelSearchOptions'");
        view = finder.findRequiredView(source, R.id.home_hotel_query_button, "field 'homeHotelQueryButton'");
        target.homeHotelQueryButton = finder.castView(view, R.id.home_hotel_query_button, "field 'homeHotelQueryButton'");
        // The hotel container is the one whose visibility the hotel tab turns on and the other two
        // tabs turn off.
        view = finder.findRequiredView(source, R.id.home_hotel_layout, "field 'homeHotelLayout'");
        target.homeHotelLayout = finder.castView(view, R.id.home_hotel_layout, "field 'homeHotelLayout'");
        // The flight block follows: departure and arrival airport labels with their clickable
        // rows, the swap control, date, weekday and relative-day labels with the row that opens
        // the calendar, the query button and the container.
        view = finder.findRequiredView(source, R.id.home_flight_start_flight_airport_text, "field 'homeFlightStartFlightAirportText'");
        target.homeFlightStartFlightAirportText = finder.castView(view, R.id.home_flight_start_flight_airport_text, "field 'homeFlightStartFlightAirportText'");
        view = finder.findRequiredView(source, R.id.home_flight_start_flight_airport_layout, "field 'homeFlightStartFlightAirportLayout'");
        target.homeFlightStartFlightAirportLayout = finder.castView(view, R.id.home_flight_start_flight_airport_layout, "field 'homeFlightStartFlightAirportLayout'");
        view = finder.findRequiredView(source, R.id.home_flight_exchange_layout, "field 'homeFlightExchangeLayout'");
        target.homeFlightExchangeLayout = finder.castView(view, R.id.home_flight_exchange_layout, "field 'homeFlightExchangeLayout'");
        view = finder.findRequiredView(source, R.id.home_flight_end_flight_airport_text, "field 'homeFlightEndFlightAirportText'");
        target.homeFlightEndFlightAirportText = finder.castView(view, R.id.home_flight_end_flight_airport_text, "field 'homeFlightEndFlightAirportText'");
        view = finder.findRequiredView(source, R.id.home_flight_end_flight_airport_layout, "field 'homeFlightEndFlightAirportLayout'");
        target.homeFlightEndFlightAirportLayout = finder.castView(view, R.id.home_flight_end_flight_airport_layout, "field 'homeFlightEndFlightAirportLayout'");
        view = finder.findRequiredView(source, R.id.home_flight_date_text, "field 'homeFlightDateText'");
        target.homeFlightDateText = finder.castView(view, R.id.home_flight_date_text, "field 'homeFlightDateText'");
        view = finder.findRequiredView(source, R.id.home_flight_week_text, "field 'homeFlightWeekText'");
        target.homeFlightWeekText = finder.castView(view, R.id.home_flight_week_text, "field 'homeFlightWeekText'");
        view = finder.findRequiredView(source, R.id.home_flight_today_text, "field 'homeFlightTodayText'");
        target.homeFlightTodayText = finder.castView(view, R.id.home_flight_today_text, "field 'homeFlightTodayText'");
        view = finder.findRequiredView(source, R.id.home_flight_date_layout, "field 'homeFlightDateLayout'");
        target.homeFlightDateLayout = finder.castView(view, R.id.home_flight_date_layout, "field 'homeFlightDateLayout'");
        view = finder.findRequiredView(source, R.id.home_flight_query, "field 'homeFlightQuery'");
        target.homeFlightQuery = finder.castView(view, R.id.home_flight_query, "field 'homeFlightQuery'");
        view = finder.findRequiredView(source, R.id.home_flight_layout, "field 'homeFlightLayout'");
        target.homeFlightLayout = finder.castView(view, R.id.home_flight_layout, "field 'homeFlightLayout'");
        // The train block has the same shape as the flight block, plus the checkbox whose state
        // HomeFragment stores as the ticket flag.
        view = finder.findRequiredView(source, R.id.home_train_start_train_station_text, "field 'homeTrainStartTrainStationText'");
        target.homeTrainStartTrainStationText = finder.castView(view, R.id.home_train_start_train_station_text, "field 'homeTrainStartTrainStationText'");
        view = finder.findRequiredView(source, R.id.home_train_start_train_station_layout, "field 'homeTrainStartTrainStationLayout'");
        target.homeTrainStartTrainStationLayout = finder.castView(view, R.id.home_train_start_train_station_layout, "field 'homeTrainStartTrainStationLayout'");
        view = finder.findRequiredView(source, R.id.home_train_exchange_layout, "field 'homeTrainExchangeLayout'");
        target.homeTrainExchangeLayout = finder.castView(view, R.id.home_train_exchange_layout, "field 'homeTrainExchangeLayout'");
        view = finder.findRequiredView(source, R.id.home_train_end_train_station_text, "field 'homeTrainEndTrainStationText'");
        target.homeTrainEndTrainStationText = finder.castView(view, R.id.home_train_end_train_station_text, "field 'homeTrainEndTrainStationText'");
        view = finder.findRequiredView(source, R.id.home_train_end_train_station_layout, "field 'homeTrainEndTrainStationLayout'");
        target.homeTrainEndTrainStationLayout = finder.castView(view, R.id.home_train_end_train_station_layout, "field 'homeTrainEndTrainStationLayout'");
        view = finder.findRequiredView(source, R.id.home_train_date_text, "field 'homeTrainDateText'");
        target.homeTrainDateText = finder.castView(view, R.id.home_train_date_text, "field 'homeTrainDateText'");
        view = finder.findRequiredView(source, R.id.home_train_week_text, "field 'homeTrainWeekText'");
        target.homeTrainWeekText = finder.castView(view, R.id.home_train_week_text, "field 'homeTrainWeekText'");
        view = finder.findRequiredView(source, R.id.home_train_today_text, "field 'homeTrainTodayText'");
        target.homeTrainTodayText = finder.castView(view, R.id.home_train_today_text, "field 'homeTrainTodayText'");
        view = finder.findRequiredView(source, R.id.home_train_date_layout, "field 'homeTrainDateLayout'");
        target.homeTrainDateLayout = finder.castView(view, R.id.home_train_date_layout, "field 'homeTrainDateLayout'");
        // This is the only CheckBox in the train block; HomeFragment sets it from the stored flag
        // before attaching its listener.
        view = finder.findRequiredView(source, R.id.home_train_hsr_sc, "field 'homeTrainHsrSc'");
        target.homeTrainHsrSc = finder.castView(view, R.id.home_train_hsr_sc, "field 'homeTrainHsrSc'");
        view = finder.findRequiredView(source, R.id.home_train_query, "field 'homeTrainQuery'");
        target.homeTrainQuery = finder.castView(view, R.id.home_train_query, "field 'homeTrainQuery'");
        view = finder.findRequiredView(source, R.id.home_train_layout, "field 'homeTrainLayout'");
        target.homeTrainLayout = finder.castView(view, R.id.home_train_layout, "field 'homeTrainLayout'");
        // These are the bottom shortcut tiles, each opening its own page or action when clicked.
        view = finder.findRequiredView(source, R.id.home_bottom_special_plane_layout, "field 'homeBottomSpecialPlaneLayout'");
        target.homeBottomSpecialPlaneLayout = finder.castView(view, R.id.home_bottom_special_plane_layout, "field 'homeBottomSpecialPlaneLayout'");
        view = finder.findRequiredView(source, R.id.home_bottom_special_hotel_layout, "field 'homeBottomSpecialHotelLayout'");
        target.homeBottomSpecialHotelLayout = finder.castView(view, R.id.home_bottom_special_hotel_layout, "field 'homeBottomSpecialHotelLayout'");
        view = finder.findRequiredView(source, R.id.home_bottom_attractions_layout, "field 'homeBottomAttractionsLayout'");
        target.homeBottomAttractionsLayout = finder.castView(view, R.id.home_bottom_attractions_layout, "field 'homeBottomAttractionsLayout'");
        view = finder.findRequiredView(source, R.id.home_bottom_news_layout, "field 'homeBottomNewsLayout'");
        target.homeBottomNewsLayout = finder.castView(view, R.id.home_bottom_news_layout, "field 'homeBottomNewsLayout'");
        view = finder.findRequiredView(source, R.id.home_bottom_daily_red_layout, "field 'homeBottomDailyRedLayout'");
        target.homeBottomDailyRedLayout = finder.castView(view, R.id.home_bottom_daily_red_layout, "field 'homeBottomDailyRedLayout'");
        // These are the two hotel checkboxes that HomeFragment keeps mutually exclusive; they are
        // bound after the bottom tiles, and unbind follows the same order.
        view = finder.findRequiredView(source, R.id.home_hotel_child, "field 'homeHotelChild'");
        target.homeHotelChild = finder.castView(view, R.id.home_hotel_child, "field 'homeHotelChild'");
        view = finder.findRequiredView(source, R.id.home_hotel_baby, "field 'homeHotelBaby'");
        target.homeHotelBaby = finder.castView(view, R.id.home_hotel_baby, "field 'homeHotelBaby'");
    }

    /**
     * Clears every field set by bind, in the same order, dropping the fragment's references to the
     * destroyed view tree. HomeFragment code that reads these fields after onDestroyView gets
     * null.
     */
    @Override public void unbind(T target) {
        // A field added to bind needs a matching line here, or it keeps pointing at the old view
        // after unbinding.
        target.homeBanner = null;
        target.homeBannerLoadingFail = null;
        target.homeTabTitleTrain = null;
        target.homeTabTitleFlight = null;
        target.homeTabTitleHotel = null;
        target.homeHotelSelectedCity = null;
        target.homeHotelSelectCityLayout = null;
        target.homeHotelNearbyLayout = null;
        target.homeHotelInDateText = null;
        target.homeHotelInWeekdayText = null;
        target.homeHotelInTodayText = null;
        target.homeHotelSelectInDateLayout = null;
        target.homeHotelLeaveDateText = null;
        target.homeHotelLeaveWeekdayText = null;
        target.homeHotelLeaveTodayText = null;
        target.homeHotelSelectLeaveDateLayout = null;
        target.homeHotelInTotalNightText = null;
        target.homeHotelSearchHotelEdit = null;
        target.homeHotelSearchOptionsText = null;
        target.homeHotelSearchOptions = null;
        target.homeHotelQueryButton = null;
        target.homeHotelLayout = null;
        target.homeFlightStartFlightAirportText = null;
        target.homeFlightStartFlightAirportLayout = null;
        target.homeFlightExchangeLayout = null;
        target.homeFlightEndFlightAirportText = null;
        target.homeFlightEndFlightAirportLayout = null;
        target.homeFlightDateText = null;
        target.homeFlightWeekText = null;
        target.homeFlightTodayText = null;
        target.homeFlightDateLayout = null;
        target.homeFlightQuery = null;
        target.homeFlightLayout = null;
        target.homeTrainStartTrainStationText = null;
        target.homeTrainStartTrainStationLayout = null;
        target.homeTrainExchangeLayout = null;
        target.homeTrainEndTrainStationText = null;
        target.homeTrainEndTrainStationLayout = null;
        target.homeTrainDateText = null;
        target.homeTrainWeekText = null;
        target.homeTrainTodayText = null;
        target.homeTrainDateLayout = null;
        target.homeTrainHsrSc = null;
        target.homeTrainQuery = null;
        target.homeTrainLayout = null;
        target.homeBottomSpecialPlaneLayout = null;
        target.homeBottomSpecialHotelLayout = null;
        target.homeBottomAttractionsLayout = null;
        target.homeBottomNewsLayout = null;
        target.homeBottomDailyRedLayout = null;
        target.homeHotelChild = null;
        target.homeHotelBaby = null;
    }
}

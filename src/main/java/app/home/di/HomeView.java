/*
 * Declares the callbacks a home presenter uses to drive its view: pushing banner data, a popup
 * image, date texts and station labels, asking for location permission, and opening URLs, router
 * paths or a third-party page, or closing the app.
 */
package app.home.di;

import com.melverex.app.pojo.AllInformation;
import com.melverex.app.pojo.HotelSelector;
import com.melverex.app.pojo.ImageItem;

import app.core.BaseView;

import java.util.HashMap;

public interface HomeView extends BaseView<HomePresenterApi> {
    void showAllInformation(AllInformation allInformation);
    void showPopup(ImageItem imageItem);
    void requestLocationPermission();
    /**
     * HomeFragment writes the three strings, in this order, to the day-of-month, weekday and
     * relative-day labels.
     */
    void showDate(String s, String s1, String s2);

    void openUrl(String url);

    void refreshStations();

    void openThirdPartyApp(HashMap<String, String> hashMap);

    void showHotelSelector(HotelSelector hotelSelector);

    void navigateTo(String path);

    void showMessage(String message);

    void exitApp();
}

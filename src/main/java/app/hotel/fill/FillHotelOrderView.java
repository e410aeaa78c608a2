/*
 * Interface, extending Presenter, for the object holding the order state: price list, check-in and
 * check-out dates, and hotel and room data. Passengers are kept in a LinkedHashMap keyed by
 * string, so iteration follows insertion order. It also holds a settable total price and offers
 * actions to submit the order and to show loading or success.
 */
package app.hotel.fill;

import com.melverex.app.pojo.HotelInfo;
import com.melverex.app.pojo.HotelPrice;
import com.melverex.app.pojo.RoomInfo;
import com.melverex.app.pojo.pojo12306.Passenger;

import app.core.Presenter;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

public interface FillHotelOrderView extends Presenter {

    List<HotelPrice> getHotelPrices();
    Calendar getCheckInDate();
    Calendar getCheckOutDate();
    LinkedHashMap<String, Passenger> getPassengers();

    String getHotelName();
    String getSavedId();
    RoomInfo getRoomInfo();
    HotelInfo getHotelInfo();

    float getTotalPrice();
    void setTotalPrice(float price);

    void setSeatNumbers(List<String> dates);
    void submitOrder();
    void showOrderSuccess();

    void setPassengers(LinkedHashMap<String, Passenger> passengers);

    void showLoading();

    void hideLoading();

    void resume();
}

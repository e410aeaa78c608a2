/*
 * Presenter contract the fragment calls: loading, booking, and the dates, night count and hotel
 * info it displays.
 */
package app.hotel.detail.di;

import com.melverex.app.pojo.HotelInfo;
import com.melverex.app.pojo.RoomInfo;

import app.core.Presenter;

public interface HotelDetailView extends Presenter {

    void bookRoom(RoomInfo room);

    void onRoomBooked();

    int getNightCount();

    HotelInfo getHotelInfo();

    String getCheckInDate();

    String getCheckOutDate();

    void loadDetail();
}

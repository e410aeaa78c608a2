/*
 * Operations the presenter calls on the screen: show the room booking dialog and show loaded hotel
 * info.
 */
package app.hotel.detail.di;

import com.melverex.app.pojo.HotelInfo;

import app.core.BaseView;

public interface HotelDetailPresenterView extends BaseView<HotelDetailView> {

    void showRoomDetailDialog();

    void showHotelInfo(HotelInfo content);
}

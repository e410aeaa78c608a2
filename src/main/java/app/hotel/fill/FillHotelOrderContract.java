/*
 * View-side interface, typed by BaseView over FillHotelOrderView, exposing form text values and
 * actions for guest names, passengers and the room count panel.
 */
package app.hotel.fill;

import app.core.BaseView;

public interface FillHotelOrderContract extends BaseView<FillHotelOrderView> {

    String getLatestArriveTime();
    String getRoomCountText();
    String getNameText();
    String getIdText();

    boolean isMailRequired();
    String getMailInfo();

    void checkGuestNames();
    void selectPassengers();
    void applySelectedPassengers();
    void toggleRoomCountPanel();
}

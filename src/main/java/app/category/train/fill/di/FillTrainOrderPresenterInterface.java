/*
 * Declares the view-presenter calls for the order screen: ticket total, seat choice and type, seat
 * loading, and train number, date and origin station code.
 */
package app.category.train.fill.di;

import app.core.BaseView;

public interface FillTrainOrderPresenterInterface extends BaseView<FillTrainOrderView> {

    /**
     * 获取车票费用
     */
    float getTotalPrice();

    /**
     * 选择座位
     */
    void selectSeat(int seatPosition);

    void setSeatType(String type);

    String getTrainNo();
    void loadTrainSeats();

    String getTrainDate();
    String getFromStationCode();
}

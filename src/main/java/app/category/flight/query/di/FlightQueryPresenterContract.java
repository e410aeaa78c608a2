/*
 * Defines what the flight list view may ask of its presenter: the selected passenger type, the
 * current flights, a reload, and handling of a tapped flight.
 */
package app.category.flight.query.di;

import app.core.Presenter;
import com.melverex.app.pojo.Flight;

import java.util.List;

public interface FlightQueryPresenterContract extends Presenter {

    /**
     * 返回乘机人的类型，当前选择的是那种类型
     */
    int getPassengerType();

    /**
     * 返回对应的航班信息
     */
    List<Flight> getFlights();

    /**
     * 加载航班信息
     */
    void refreshFlights();

    /**
     * 航班信点击事件
     */
    void onFlightClick(Flight flight);
}

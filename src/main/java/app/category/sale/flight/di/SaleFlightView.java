/*
 * Contract through which the presenter pushes hot flights and hot cities to the screen; its
 * presenter type is FlightQueryPresenter2.
 */
package app.category.sale.flight.di;

import com.melverex.app.pojo.FlightHotCity;
import com.melverex.app.pojo.FlightHotFlight;

import app.core.BaseView;

import java.util.List;

public interface SaleFlightView extends BaseView<FlightQueryPresenter2> {

    //显示热门机票
    void showHotFlights(List<FlightHotFlight> data);

    //显示热门城市
    void showHotCities(List<FlightHotCity> data);

}

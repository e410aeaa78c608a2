/*
 * Defines what a city presenter may call on its screen: showing station lists, scrolling to the
 * top, and toggling an indicator.
 */
package app.hotel.city.inject;

import com.melverex.app.pojo.Station;

import app.core.BaseView;

import java.util.List;

public interface CityView extends BaseView<CityPresenterContract> {
  void scrollToTop();

  void showStations(List<Station> stations, boolean saveHotstations);

    void hideProgress3();
    void showProgress3();

}

/*
 * Lists what CityFragment calls on its presenter: deleting and saving records, filtering, syncing,
 * and reaching the hotel city database.
 */
package app.hotel.city.inject;

import com.melverex.app.pojo.HotelCity;

import app.core.Presenter;
import app.airport.db.HotelCityDb;

public interface CityPresenterContract extends Presenter {
  void deleteRecord(HotelCity station);

  void filterCities(String filter);

  HotelCityDb getStationDataSource();

  void saveRecord(HotelCity station);

  void syncCities();

}

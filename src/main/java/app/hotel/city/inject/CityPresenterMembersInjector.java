/*
 * Sets a CityPresenter's appModel and hotelService fields from two providers; CityPresenterFactory
 * applies it right after constructing each presenter.
 */
package app.hotel.city.inject;

import com.melverex.app.category.hotel.city.CityPresenter;

import app.core.AppCache;
import app.api.HotelApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityPresenterMembersInjector implements MembersInjector<CityPresenter> {
  public final Provider<AppCache> appModelProvider;
  public final Provider<HotelApi> hotelServiceProvider;

  public CityPresenterMembersInjector(
      Provider<AppCache> appModelProvider, Provider<HotelApi> hotelServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.hotelServiceProvider = hotelServiceProvider;
  }

  public static MembersInjector<CityPresenter> create(
      Provider<AppCache> appModelProvider, Provider<HotelApi> hotelServiceProvider) {
    return new CityPresenterMembersInjector(appModelProvider, hotelServiceProvider);
  }

  @Override
  public void injectMembers(CityPresenter instance) {
    // A null presenter fails at once with NullPointerException, before either field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; in DaggerCityComponent both delegate to
    // AppComponent and throw if it returns null.
    instance.appModel = appModelProvider.get();
    instance.hotelService = hotelServiceProvider.get();
  }
}

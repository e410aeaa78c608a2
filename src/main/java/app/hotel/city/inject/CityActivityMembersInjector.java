/*
 * Fills a CityActivity's presenter field from a CityPresenter provider; DaggerCityComponent
 * creates it and calls it for each inject.
 */
package app.hotel.city.inject;

import com.melverex.app.category.hotel.city.CityActivity;
import com.melverex.app.category.hotel.city.CityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityActivityMembersInjector implements MembersInjector<CityActivity> {
  public final Provider<CityPresenter> presenterProvider;

  public CityActivityMembersInjector(
      Provider<CityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityActivity> create(
      Provider<CityPresenter> presenterProvider) {
    return new CityActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, and in DaggerCityComponent that means a
    // newly constructed presenter each time.
    instance.presenter = presenterProvider.get();

  }
}

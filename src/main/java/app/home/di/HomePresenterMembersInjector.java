/*
 * Fills the injectable fields of an already constructed MainHomePresenter: the AppCache and the
 * flight, main, railway and hotel API services. Each injectMembers call asks every provider for a
 * value at that moment. Whether the presenter gets a shared or a new instance therefore depends on
 * how each provider is bound. create builds the injector from the five providers.
 */
package app.home.di;

import com.melverex.app.category.main.home.MainHomePresenter;

import app.core.AppCache;
import app.api.FlightApi;
import app.api.MainApi;
import app.api.RailwayApi;
import app.api.HotelApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenterMembersInjector implements MembersInjector<MainHomePresenter> {
  public final Provider<AppCache> appModelProvider;
  public final Provider<FlightApi> flightServiceProvider;
  public final Provider<MainApi> adminServiceProvider;
  public final Provider<RailwayApi> railwayServiceProvider;
  public final Provider<HotelApi> hotelServiceProvider;

  public HomePresenterMembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<FlightApi> flightServiceProvider,
      Provider<MainApi> adminServiceProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<HotelApi> hotelServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.flightServiceProvider = flightServiceProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.railwayServiceProvider = railwayServiceProvider;
    this.hotelServiceProvider = hotelServiceProvider;
  }

  @Override
  public void injectMembers(MainHomePresenter instance) {
    // The check runs before any provider is called or field written, so a null instance never ends
    // up partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from this package, so MainHomePresenter must keep them
    // accessible under exactly these names.
    instance.appModel = appModelProvider.get();
    instance.flightService = flightServiceProvider.get();
    instance.adminService = adminServiceProvider.get();
    instance.railwayService = railwayServiceProvider.get();
    instance.hotelService = hotelServiceProvider.get();
  }

  public static MembersInjector<MainHomePresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<FlightApi> flightServiceProvider,
      Provider<MainApi> adminServiceProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<HotelApi> hotelServiceProvider) {
    return new HomePresenterMembersInjector(appModelProvider, flightServiceProvider, adminServiceProvider, railwayServiceProvider, hotelServiceProvider);
  }
}

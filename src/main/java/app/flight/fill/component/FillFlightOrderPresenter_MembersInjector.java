/*
 * Fills a FillFlightOrderPresenter's app cache, flight API and user API fields from three
 * providers. The component creates this injector once in initialize, and the presenter factory
 * applies it to every new presenter.
 */
package app.flight.fill.component;

import com.melverex.app.category.flight.fill.FillFlightOrderPresenter;

import app.api.FlightApi;
import app.api.UserApi;
import app.core.AppCache;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FillFlightOrderPresenter_MembersInjector
    implements MembersInjector<FillFlightOrderPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<FlightApi> flightServiceProvider;

  public final Provider<UserApi> userServiceProvider;

  public FillFlightOrderPresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<FlightApi> flightServiceProvider,
      Provider<UserApi> userServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.flightServiceProvider = flightServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(FillFlightOrderPresenter instance) {
    // A null target throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried on every injection. With the component's providers, that means a
    // fresh AppComponent lookup each time, and a null result throws before the field is assigned.
    instance.appModel = appModelProvider.get();
    instance.flightService = flightServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static MembersInjector<FillFlightOrderPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<FlightApi> flightServiceProvider,
      Provider<UserApi> userServiceProvider) {
    return new FillFlightOrderPresenter_MembersInjector(
        appModelProvider, flightServiceProvider, userServiceProvider);
  }
}

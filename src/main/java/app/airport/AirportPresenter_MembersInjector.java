/*
 * Fills an existing AirportPresenter's appModel and flightService fields from two providers, which
 * DaggerAirportComponent backs with AppComponent getters.
 */
package app.airport;

import com.melverex.app.category.flight.airport.AirportPresenter;

import app.api.FlightApi;
import app.core.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirportPresenter_MembersInjector implements MembersInjector<AirportPresenter> {
  private final Provider<AppCache> appModelProvider;

  private final Provider<FlightApi> flightServiceProvider;

  public AirportPresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<FlightApi> flightServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.flightServiceProvider = flightServiceProvider;
  }

  public static MembersInjector<AirportPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<FlightApi> flightServiceProvider) {
    return new AirportPresenter_MembersInjector(appModelProvider, flightServiceProvider);
  }

  @Override
  public void injectMembers(AirportPresenter instance) {
    // A null target fails at once instead of skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in field order.
    instance.appModel = appModelProvider.get();
    instance.flightService = flightServiceProvider.get();
  }
}

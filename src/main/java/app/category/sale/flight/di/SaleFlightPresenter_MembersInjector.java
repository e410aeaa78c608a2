/*
 * Fills a SaleFlightPresenter's appModel and flightService fields from two providers.
 * SaleFlightPresenter_Factory applies it to each new presenter, and a null instance is rejected
 * with NullPointerException.
 */
package app.category.sale.flight.di;

import com.melverex.app.category.sale.flight.SaleFlightPresenter;

import app.api.FlightApi;
import app.core.AppCache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SaleFlightPresenter_MembersInjector
    implements MembersInjector<SaleFlightPresenter> {
  private final Provider<AppCache> appModelProvider;

  private final Provider<FlightApi> flightServiceProvider;

  public SaleFlightPresenter_MembersInjector(
      Provider<AppCache> appModelProvider, Provider<FlightApi> flightServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.flightServiceProvider = flightServiceProvider;
  }

  @Override
  public void injectMembers(SaleFlightPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call here goes through DaggerSaleFlightComponent's factories to the AppComponent,
    // which must not return null for either service, or the call throws.
    instance.appModel = appModelProvider.get();
    instance.flightService = flightServiceProvider.get();
  }

  public static MembersInjector<SaleFlightPresenter> create(
      Provider<AppCache> appModelProvider, Provider<FlightApi> flightServiceProvider) {
    return new SaleFlightPresenter_MembersInjector(appModelProvider, flightServiceProvider);
  }
}

/*
 * Fills the injectable fields of an already constructed MainOrderPresenter: the AppCache and the
 * train order, flight and hotel API services. Each injectMembers call asks every provider for a
 * value at that moment, so sharing depends on how each provider is bound. create builds the
 * injector from the four providers.
 */
package app.order.di;

import com.melverex.app.category.main.order.MainOrderPresenter;

import app.core.AppCache;
import app.api.FlightApi;
import app.api.HotelApi;
import app.api.TrainOrderApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenterMembersInjector implements MembersInjector<MainOrderPresenter> {
  public final Provider<AppCache> appModelProvider;
  public final Provider<TrainOrderApi> orderServiceProvider;
  public final Provider<FlightApi> flightServiceProvider;
  public final Provider<HotelApi> hotelServiceProvider;

  public OrderPresenterMembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<FlightApi> flightServiceProvider,
      Provider<HotelApi> hotelServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.flightServiceProvider = flightServiceProvider;
    this.hotelServiceProvider = hotelServiceProvider;
  }

  @Override
  public void injectMembers(MainOrderPresenter instance) {
    // The check runs before any provider is called or field written, so a null instance never ends
    // up partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly from this package, so MainOrderPresenter must keep them
    // accessible under exactly these names.
    instance.appModel = appModelProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.flightService = flightServiceProvider.get();
    instance.hotelService = hotelServiceProvider.get();
  }

  public static MembersInjector<MainOrderPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<FlightApi> flightServiceProvider,
      Provider<HotelApi> hotelServiceProvider) {
    return new OrderPresenterMembersInjector(appModelProvider, orderServiceProvider, flightServiceProvider, hotelServiceProvider);
  }
}

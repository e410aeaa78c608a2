/*
 * Fills the five service fields of an existing OrderDetailPresenter from providers supplied at
 * construction: the app cache and the train order, flight, hotel and railway APIs. Each
 * injectMembers call asks every provider anew, so whether instances are shared depends on those
 * providers. It fits OrderDetailPresenterFactory, which applies a members injector right after
 * constructing the presenter.
 */
package app.category.order.detail.di;

import app.core.AppCache;
import app.api.FlightApi;
import app.api.HotelApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;

import com.melverex.app.category.order.detail.OrderDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailPresenterMembersInjector implements MembersInjector<OrderDetailPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<TrainOrderApi> orderServiceProvider;

  public final Provider<FlightApi> flightServiceProvider;

  public final Provider<HotelApi> hotelServiceProvider;

  public final Provider<RailwayApi> railwayServiceProvider;

  public OrderDetailPresenterMembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<FlightApi> flightServiceProvider,
      Provider<HotelApi> hotelServiceProvider,
      Provider<RailwayApi> railwayServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.flightServiceProvider = flightServiceProvider;
    this.hotelServiceProvider = hotelServiceProvider;
    this.railwayServiceProvider = railwayServiceProvider;
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // A null instance fails here, before any provider is asked, so no provider's get() runs for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a provider throws, the fields above it are
    // already set and the ones below keep their previous values.
    instance.appModel = appModelProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.flightService = flightServiceProvider.get();
    instance.hotelService = hotelServiceProvider.get();
    instance.railwayService = railwayServiceProvider.get();
  }

  /**
   * Static entry point whose parameters match the constructor's one to one and in the same order.
   */
  public static MembersInjector<OrderDetailPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<FlightApi> flightServiceProvider,
      Provider<HotelApi> hotelServiceProvider,
      Provider<RailwayApi> railwayServiceProvider) {
    return new OrderDetailPresenterMembersInjector(
        appModelProvider,
        orderServiceProvider,
        flightServiceProvider,
        hotelServiceProvider,
        railwayServiceProvider);
  }
}

/*
 * Fills an OrderRefundPresenter's appModel, orderService and flightService fields from three
 * providers. In the component these providers read from AppComponent.
 */
package app.order.refund.dagger;

import com.melverex.app.category.order.refund.OrderRefundPresenter;

import app.core.AppCache;
import app.api.FlightApi;
import app.api.TrainOrderApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRefundPresenter_MembersInjector implements MembersInjector<OrderRefundPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<TrainOrderApi> orderServiceProvider;

  public final Provider<FlightApi> flightServiceProvider;

  public OrderRefundPresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<FlightApi> flightServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.flightServiceProvider = flightServiceProvider;
  }

  @Override
  public void injectMembers(OrderRefundPresenter instance) {
    // Rejects a null presenter before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled one after another; if a provider throws partway through, the earlier
    // fields are already set and the later ones are not.
    instance.appModel = appModelProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.flightService = flightServiceProvider.get();
  }

  public static MembersInjector<OrderRefundPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<FlightApi> flightServiceProvider) {
    return new OrderRefundPresenter_MembersInjector(
        appModelProvider, orderServiceProvider, flightServiceProvider);
  }
}

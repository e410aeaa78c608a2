/*
 * Sets the app cache, train order API and railway API fields of an existing
 * NoCompleteOrderPresenter, calling each provider afresh on every injection.
 * DaggerNoCompleteOrderComponent builds it from three factories that read the AppComponent, so
 * each value comes straight from that component.
 */
package app.order.complete.di;

import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;

import com.melverex.app.category.order.no.complete.NoCompleteOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoCompleteOrderPresenterMembersInjector implements MembersInjector<NoCompleteOrderPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<TrainOrderApi> orderServiceProvider;

  public final Provider<RailwayApi> railwayServiceProvider;

  public NoCompleteOrderPresenterMembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<RailwayApi> railwayServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.railwayServiceProvider = railwayServiceProvider;
  }

  @Override
  public void injectMembers(NoCompleteOrderPresenter instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment follows field order. If a provider throws, the fields after it are left
    // untouched.
    instance.appModel = appModelProvider.get();
    instance.orderService = orderServiceProvider.get();
    instance.railwayService = railwayServiceProvider.get();
  }

  public static MembersInjector<NoCompleteOrderPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<TrainOrderApi> orderServiceProvider,
      Provider<RailwayApi> railwayServiceProvider) {
    return new NoCompleteOrderPresenterMembersInjector(appModelProvider, orderServiceProvider, railwayServiceProvider);
  }
}

/*
 * Fills a WeexDatePresenter's appModel, railwayService and orderService fields from three
 * providers, which the date component points at AppComponent. The presenter factory calls
 * injectMembers right after constructing each presenter, so these fields are not yet set while the
 * constructor runs.
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexDatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.core.AppCache;
import app.api.RailwayApi;
import app.api.TrainOrderApi;

public final class WeexDatePresenter_MembersInjector implements MembersInjector<WeexDatePresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<RailwayApi> railwayServiceProvider;

  public final Provider<TrainOrderApi> orderServiceProvider;

  public WeexDatePresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.railwayServiceProvider = railwayServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<WeexDatePresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    return new WeexDatePresenter_MembersInjector(
        appModelProvider, railwayServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(WeexDatePresenter instance) {
    // A null presenter is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in this order, one get() each. If a provider throws, the fields before it
    // stay set and the ones after it stay null.
    instance.appModel = appModelProvider.get();
    instance.railwayService = railwayServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }
}

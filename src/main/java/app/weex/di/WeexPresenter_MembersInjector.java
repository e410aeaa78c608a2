/*
 * Fills a WeexPresenter's appModel, adminService, railwayService and orderService fields from four
 * providers, which the Weex component points at AppComponent. The presenter factory invokes
 * injectMembers right after constructing each presenter, so these fields are unset during
 * construction and set before the presenter reaches the activity.
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

import app.api.MainApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;

public final class WeexPresenter_MembersInjector implements MembersInjector<WeexPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<MainApi> adminServiceProvider;

  public final Provider<RailwayApi> railwayServiceProvider;

  public final Provider<TrainOrderApi> orderServiceProvider;

  public WeexPresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<MainApi> adminServiceProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.railwayServiceProvider = railwayServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<WeexPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<MainApi> adminServiceProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    return new WeexPresenter_MembersInjector(
        appModelProvider, adminServiceProvider, railwayServiceProvider, orderServiceProvider);
  }

  @Override
  public void injectMembers(WeexPresenter instance) {
    // Throws before touching any provider when the presenter is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order with one get() each. If a provider throws, for example
    // because AppComponent returned null, the fields before it are set and the later ones stay
    // null.
    instance.appModel = appModelProvider.get();
    instance.adminService = adminServiceProvider.get();
    instance.railwayService = railwayServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }
}

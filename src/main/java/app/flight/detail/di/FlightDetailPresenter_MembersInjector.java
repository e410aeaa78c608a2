/*
 * Sets a presenter's cache and two API fields from three providers, which the component backs with
 * its AppComponent getters.
 */
package app.flight.detail.di;

import com.melverex.app.category.flight.detail.FlightDetailPresenter;

import app.core.AppCache;
import app.api.MainApi;
import app.api.TrainOrderApi;
import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightDetailPresenter_MembersInjector
    implements MembersInjector<FlightDetailPresenter> {
  public final Provider<AppCache> appModelProvider;
  public final Provider<MainApi> adminServiceProvider;
  public final Provider<TrainOrderApi> orderServiceProvider;

  public FlightDetailPresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<MainApi> adminServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public void injectMembers(FlightDetailPresenter instance) {
    // A null presenter throws NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes a fresh get, so the values are whatever the AppComponent returns at
    // injection time. A null from those getters throws before the later fields are set.
    instance.appModel = appModelProvider.get();
    instance.adminService = adminServiceProvider.get();
    instance.orderService = orderServiceProvider.get();
  }

  public static MembersInjector<FlightDetailPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<MainApi> adminServiceProvider,
      Provider<TrainOrderApi> orderServiceProvider) {
    return new FlightDetailPresenter_MembersInjector(
        appModelProvider, adminServiceProvider, orderServiceProvider);
  }
}

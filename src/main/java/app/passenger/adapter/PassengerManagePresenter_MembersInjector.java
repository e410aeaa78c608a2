/*
 * Sets three fields on a presenter, the cache, user API and railway API, by calling each provider
 * once per injection. In this component those providers read from the AppComponent at the moment
 * of injection, not when the injector is created.
 */
package app.passenger.adapter;

import com.melverex.app.category.passenger.manage.PassengerManagePresenter;

import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerManagePresenter_MembersInjector
    implements MembersInjector<PassengerManagePresenter> {
  public final Provider<AppCache> appModelProvider;
  public final Provider<UserApi> userServiceProvider;
  public final Provider<RailwayApi> railwayServiceProvider;

  public PassengerManagePresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<UserApi> userServiceProvider,
      Provider<RailwayApi> railwayServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.userServiceProvider = userServiceProvider;
    this.railwayServiceProvider = railwayServiceProvider;
  }

  public static MembersInjector<PassengerManagePresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<UserApi> userServiceProvider,
      Provider<RailwayApi> railwayServiceProvider) {
    return new PassengerManagePresenter_MembersInjector(
        appModelProvider, userServiceProvider, railwayServiceProvider);
  }

  @Override
  public void injectMembers(PassengerManagePresenter instance) {
    // A null presenter is rejected before any provider is called, so no dependency is fetched for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in a fixed order; if a provider throws, the earlier fields stay set and
    // the later ones are left unassigned.
    instance.appModel = appModelProvider.get();
    instance.userService = userServiceProvider.get();
    instance.railwayService = railwayServiceProvider.get();
  }
}

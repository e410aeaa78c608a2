/*
 * Sets a passenger edit presenter's appModel, railwayService and userService fields from three
 * providers. The component supplies providers that read AppCache, RailwayApi and UserApi from
 * AppComponent on each get, so every injection fetches them again rather than holding them here.
 */
package app.passenger.edit.di;

import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import com.melverex.app.category.passenger.edit.PassengerEditPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PassengerEditPresenter_MembersInjector
    implements MembersInjector<PassengerEditPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<RailwayApi> railwayServiceProvider;

  public final Provider<UserApi> userServiceProvider;

  public PassengerEditPresenter_MembersInjector(
      Provider<AppCache> appModelProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<UserApi> userServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.railwayServiceProvider = railwayServiceProvider;
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<PassengerEditPresenter> create(
      Provider<AppCache> appModelProvider,
      Provider<RailwayApi> railwayServiceProvider,
      Provider<UserApi> userServiceProvider) {
    return new PassengerEditPresenter_MembersInjector(
        appModelProvider, railwayServiceProvider, userServiceProvider);
  }

  @Override
  public void injectMembers(PassengerEditPresenter instance) {
    // A null presenter fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any provider may throw if AppComponent returns null, leaving the fields set before it
    // already assigned.
    instance.appModel = appModelProvider.get();
    instance.railwayService = railwayServiceProvider.get();
    instance.userService = userServiceProvider.get();
  }
}

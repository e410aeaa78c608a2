/*
 * Sets appModel and userService on an existing WelviLorPresenter. The provider named
 * railwayServiceProvider supplies UserApi, which DaggerWelviLorComponent takes from the parent's
 * getUserApi.
 */
package app.welvilor.di;

import app.api.UserApi;
import app.core.AppCache;
import com.melverex.app.category.user.welvilor.WelviLorPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WelviLorPresenter_MembersInjector implements MembersInjector<WelviLorPresenter> {
  private final Provider<AppCache> appModelProvider;

  private final Provider<UserApi> railwayServiceProvider;

  public WelviLorPresenter_MembersInjector(
      Provider<AppCache> appModelProvider, Provider<UserApi> railwayServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.railwayServiceProvider = railwayServiceProvider;
  }

  public static MembersInjector<WelviLorPresenter> create(
      Provider<AppCache> appModelProvider, Provider<UserApi> railwayServiceProvider) {

    return new WelviLorPresenter_MembersInjector(appModelProvider, railwayServiceProvider);
  }

  @Override
  public void injectMembers(WelviLorPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If getting the AppCache throws, userService is never assigned. The null check above runs
    // before either provider is asked.
    instance.appModel = appModelProvider.get();
    instance.userService = railwayServiceProvider.get();
  }
}

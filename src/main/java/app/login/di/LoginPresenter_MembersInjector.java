/*
 * Sets the appModel and railwayService fields of an existing LoginPresenter from two providers.
 * DaggerLoginComponent backs these providers with the parent AppComponent's getAppCache and
 * getRailwayApi.
 */
package app.login.di;

import app.api.RailwayApi;
import app.core.AppCache;
import com.melverex.app.category.user.login.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<AppCache> appModelProvider;

  private final Provider<RailwayApi> railwayServiceProvider;

  public LoginPresenter_MembersInjector(
      Provider<AppCache> appModelProvider, Provider<RailwayApi> railwayServiceProvider) {  
    this.appModelProvider = appModelProvider;
    this.railwayServiceProvider = railwayServiceProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<AppCache> appModelProvider, Provider<RailwayApi> railwayServiceProvider) {  
      return new LoginPresenter_MembersInjector(
          appModelProvider, railwayServiceProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one after the other. If the AppCache provider throws, railwayService is
    // never assigned. If the RailwayApi provider throws, appModel is already set but
    // railwayService is not.
    instance.appModel = appModelProvider.get();
    instance.railwayService = railwayServiceProvider.get();
  }
}

/*
 * Fills the presenter field of a LoginActivity from a LoginPresenter provider. The component
 * creates one instance of this injector and calls injectMembers for each inject request.
 */
package app.login.di;

import com.melverex.app.category.user.login.LoginActivity;
import com.melverex.app.category.user.login.LoginPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {  
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> loginPresenterProvider) {  
      return new LoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    // A null activity is rejected before the provider is asked, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = loginPresenterProvider.get();
  }
}

/*
 * Creates a new LoginPresenter on each get by combining the view provider with the members
 * injector for its cache and API fields.
 */
package app.login.di;

import com.melverex.app.category.user.login.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<LoginFragmentView> viewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginFragmentView> viewProvider) {  
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginPresenter get() {  
    // The view is fetched and passed to the constructor first. appModel and railwayService are set
    // only on the finished object, so the constructor cannot use them. injectMembers returns that
    // same presenter.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(
          viewProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
          Provider<LoginFragmentView> viewProvider) {  
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, viewProvider);
  }
}

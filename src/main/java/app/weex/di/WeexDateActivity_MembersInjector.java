/*
 * Sets the presenter field of a WeexDateActivity from a provider, and the date component calls
 * injectMembers once for each inject call it receives.
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexDateActivity;
import com.melverex.app.category.weex.WeexDatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeexDateActivity_MembersInjector
    implements MembersInjector<WeexDateActivity> {
  public final Provider<WeexDatePresenter> presenterProvider;

  public WeexDateActivity_MembersInjector(Provider<WeexDatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WeexDateActivity> create(
      Provider<WeexDatePresenter> presenterProvider) {
    return new WeexDateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WeexDateActivity instance) {
    // A null activity throws NullPointerException. Otherwise the field gets whatever
    // presenterProvider.get() returns, which is a newly built presenter when the component's
    // factory is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Fills the presenter field of a WelviLorActivity from a WelviLorPresenter provider.
 * DaggerWelviLorComponent creates one instance and calls it for every inject.
 */
package app.welvilor.di;

import com.melverex.app.category.user.welvilor.WelviLorActivity;
import com.melverex.app.category.user.welvilor.WelviLorPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WelviLorActivity_MembersInjector implements MembersInjector<WelviLorActivity> {
  private final Provider<WelviLorPresenter> welviLorPresenterProvider;

  public WelviLorActivity_MembersInjector(Provider<WelviLorPresenter> welviLorPresenterProvider) {
    this.welviLorPresenterProvider = welviLorPresenterProvider;
  }

  public static MembersInjector<WelviLorActivity> create(
      Provider<WelviLorPresenter> welviLorPresenterProvider) {

    return new WelviLorActivity_MembersInjector(welviLorPresenterProvider);
  }

  @Override
  public void injectMembers(WelviLorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider once, so with the unscoped factory behind it every injection
    // assigns a different presenter object.
    instance.presenter = welviLorPresenterProvider.get();
  }
}

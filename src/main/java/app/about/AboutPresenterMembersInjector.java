/*
 * Sets the appModel field of an about presenter from an app-cache provider; the presenter factory
 * calls it right after construction.
 */
package app.about;

import com.melverex.app.category.other.about.AboutPresenter;

import app.core.AppCache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutPresenterMembersInjector
        implements MembersInjector<AboutPresenter> {
  public final Provider<AppCache> appModelProvider;

  public AboutPresenterMembersInjector(
          Provider<AppCache> appModelProvider) {

    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<AboutPresenter> create(
          Provider<AppCache> appModelProvider) {
    return new AboutPresenterMembersInjector(appModelProvider);
  }

  @Override
  public void injectMembers(AboutPresenter instance) {
    // A null presenter throws NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call, so the value is whatever the component's app-cache
    // provider returns at that moment.
    instance.appModel = appModelProvider.get();
  }

}

/*
 * Fills an about activity's presenter field from a provider. The about component creates one
 * injector and calls injectMembers on each inject request.
 */
package app.about;

import com.melverex.app.category.other.about.AboutActivity;
import com.melverex.app.category.other.about.AboutPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AboutActivityMembersInjector implements MembersInjector<AboutActivity> {
  public final Provider<AboutPresenter> presenterProvider;

  public AboutActivityMembersInjector(Provider<AboutPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutActivity> create(
          Provider<AboutPresenter> presenterProvider) {
    return new AboutActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, and the presenter factory behind it caches nothing, so
    // each injected activity gets a newly built presenter.
    instance.presenter = presenterProvider.get();
  }

}

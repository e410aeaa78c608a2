/*
 * Builds a new about presenter on every get. The view from the view provider goes to its
 * constructor, and the members injector then sets its fields.
 */
package app.about;

import com.melverex.app.category.other.about.AboutPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AboutPresenterFactory implements Factory<AboutPresenter> {
  public final MembersInjector<AboutPresenter> injector;
  public final Provider<AboutPresenterHost> viewProvider;

  public AboutPresenterFactory(
          MembersInjector<AboutPresenter> injector,
          Provider<AboutPresenterHost> viewProvider) {

    this.injector = injector;
    this.viewProvider = viewProvider;
  }

  public static Factory<AboutPresenter> create(
          MembersInjector<AboutPresenter> injector,
          Provider<AboutPresenterHost> viewProvider) {
    return new AboutPresenterFactory(injector, viewProvider);
  }

  @Override
  public AboutPresenter get() {
    // Fields are injected after construction, so the presenter's constructor cannot rely on
    // appModel being set.
    return MembersInjectors.injectMembers(
            injector, new AboutPresenter(viewProvider.get()));
  }

}

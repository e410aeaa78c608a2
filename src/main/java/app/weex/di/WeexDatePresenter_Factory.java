/*
 * Builds a WeexDatePresenter in two steps: it constructs the presenter with the view from
 * viewProvider, then runs the members injector on it to fill its service fields and returns that
 * instance.
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexDatePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WeexDatePresenter_Factory implements Factory<WeexDatePresenter> {
  public final MembersInjector<WeexDatePresenter> weexDatePresenterMembersInjector;

  public final Provider<WeexDateView> viewProvider;

  public WeexDatePresenter_Factory(
      MembersInjector<WeexDatePresenter> weexDatePresenterMembersInjector,
      Provider<WeexDateView> viewProvider) {
    this.weexDatePresenterMembersInjector = weexDatePresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public WeexDatePresenter get() {
    // Field injection runs after the constructor, so appModel and the services are still null
    // inside the presenter's constructor. Every get() makes a new presenter.
    return MembersInjectors.injectMembers(
        weexDatePresenterMembersInjector, new WeexDatePresenter(viewProvider.get()));
  }

  public static Factory<WeexDatePresenter> create(
      MembersInjector<WeexDatePresenter> weexDatePresenterMembersInjector,
      Provider<WeexDateView> viewProvider) {
    return new WeexDatePresenter_Factory(weexDatePresenterMembersInjector, viewProvider);
  }
}

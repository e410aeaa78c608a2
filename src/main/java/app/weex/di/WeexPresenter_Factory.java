/*
 * Builds a WeexPresenter: it constructs the presenter with the view from viewProvider, then runs
 * the members injector on that instance and returns it.
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class WeexPresenter_Factory implements Factory<WeexPresenter> {
  public final MembersInjector<WeexPresenter> weexPresenterMembersInjector;

  public final Provider<WeexView> viewProvider;

  public WeexPresenter_Factory(
      MembersInjector<WeexPresenter> weexPresenterMembersInjector,
      Provider<WeexView> viewProvider) {
    this.weexPresenterMembersInjector = weexPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public WeexPresenter get() {
    // The constructor runs before injection, so appModel and the three services are null inside
    // it. Each get() yields a separate presenter.
    return MembersInjectors.injectMembers(
        weexPresenterMembersInjector, new WeexPresenter(viewProvider.get()));
  }

  public static Factory<WeexPresenter> create(
      MembersInjector<WeexPresenter> weexPresenterMembersInjector,
      Provider<WeexView> viewProvider) {
    return new WeexPresenter_Factory(weexPresenterMembersInjector, viewProvider);
  }
}

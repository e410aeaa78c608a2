/*
 * Builds a MainHomePresenter for Dagger. Each get call constructs a new presenter from the current
 * HomeView, then runs the members injector on it so its service fields are set before it is
 * returned.
 */
package app.home.di;

import com.melverex.app.category.main.home.MainHomePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<MainHomePresenter> {
  public final MembersInjector<MainHomePresenter> membersInjector;

  public final Provider<HomeView> viewProvider;

  public HomePresenterFactory(
      MembersInjector<MainHomePresenter> membersInjector,
      Provider<HomeView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainHomePresenter get() {
    // Construction comes first and field injection second, so the presenter's constructor cannot
    // rely on the injected services already being set.
    return MembersInjectors.injectMembers(
        membersInjector, new MainHomePresenter(viewProvider.get()));
  }

  public static Factory<MainHomePresenter> create(
      MembersInjector<MainHomePresenter> membersInjector,
      Provider<HomeView> viewProvider) {
    return new HomePresenterFactory(membersInjector, viewProvider);
  }
}

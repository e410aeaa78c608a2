package app.welvilor.di;

import com.melverex.app.category.user.welvilor.WelviLorPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class WelviLorPresenter_Factory implements Factory<WelviLorPresenter> {
  private final MembersInjector<WelviLorPresenter> welviLorPresenterMembersInjector;
  private final Provider<WelviLorFragmentView> viewProvider;

  public WelviLorPresenter_Factory(
      MembersInjector<WelviLorPresenter> welviLorPresenterMembersInjector,
      Provider<WelviLorFragmentView> viewProvider) {
    this.welviLorPresenterMembersInjector = welviLorPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public WelviLorPresenter get() {
    // The presenter is built with the view first, and appModel and userService are filled
    // afterwards, so both are unset inside the WelviLorPresenter constructor. Every get() returns a
    // new presenter.
    return MembersInjectors.injectMembers(
        welviLorPresenterMembersInjector, new WelviLorPresenter(viewProvider.get()));
  }

  public static Factory<WelviLorPresenter> create(
      MembersInjector<WelviLorPresenter> welviLorPresenterMembersInjector,
      Provider<WelviLorFragmentView> viewProvider) {
    return new WelviLorPresenter_Factory(welviLorPresenterMembersInjector, viewProvider);
  }
}

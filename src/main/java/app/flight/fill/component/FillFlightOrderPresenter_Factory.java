/*
 * Builds a FillFlightOrderPresenter on each get(). It constructs the presenter with the view from
 * viewProvider, then runs the members injector to fill its cache and service fields before
 * returning it.
 */
package app.flight.fill.component;

import com.melverex.app.category.flight.fill.FillFlightOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FillFlightOrderPresenter_Factory implements Factory<FillFlightOrderPresenter> {
  public final MembersInjector<FillFlightOrderPresenter> membersInjector;

  public final Provider<FillFlightOrderViewContract> viewProvider;

  public FillFlightOrderPresenter_Factory(
      MembersInjector<FillFlightOrderPresenter> membersInjector,
      Provider<FillFlightOrderViewContract> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public FillFlightOrderPresenter get() {
    // Construction happens before field injection, so the presenter's constructor cannot rely on
    // appModel, flightService or userService being set. No instance is reused between calls.
    return MembersInjectors.injectMembers(
        membersInjector, new FillFlightOrderPresenter(viewProvider.get()));
  }

  public static Factory<FillFlightOrderPresenter> create(
      MembersInjector<FillFlightOrderPresenter> membersInjector,
      Provider<FillFlightOrderViewContract> viewProvider) {
    return new FillFlightOrderPresenter_Factory(membersInjector, viewProvider);
  }
}

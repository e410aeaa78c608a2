/*
 * Builds a new AirportPresenter on every get: it takes the view from the view provider for the
 * constructor, then has the members injector fill the presenter's fields before returning it. No
 * instance is cached, so each call yields a separate presenter.
 */
package app.airport;

import com.melverex.app.category.flight.airport.AirportPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AirportPresenter_Factory implements Factory<AirportPresenter> {
  private final MembersInjector<AirportPresenter> membersInjector;

  private final Provider<AirportListView> viewProvider;

  public AirportPresenter_Factory(
      MembersInjector<AirportPresenter> membersInjector,
      Provider<AirportListView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AirportPresenter get() {
    // Construction comes first so the injector receives a live instance to fill.
    return MembersInjectors.injectMembers(
        membersInjector, new AirportPresenter(viewProvider.get()));
  }

  public static Factory<AirportPresenter> create(
      MembersInjector<AirportPresenter> membersInjector,
      Provider<AirportListView> viewProvider) {
    return new AirportPresenter_Factory(membersInjector, viewProvider);
  }
}

/*
 * Builds a presenter around the current view, then fills its remaining fields and hands back the
 * same instance.
 */
package app.flight.detail.di;

import com.melverex.app.category.flight.detail.FlightDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FlightDetailPresenter_Factory implements Factory<FlightDetailPresenter> {
  public final MembersInjector<FlightDetailPresenter> membersInjector;
  public final Provider<FlightDetailContract> provider;

  public FlightDetailPresenter_Factory(
      MembersInjector<FlightDetailPresenter> membersInjector,
      Provider<FlightDetailContract> provider) {
    this.membersInjector = membersInjector;
    this.provider = provider;
  }

  @Override
  public FlightDetailPresenter get() {
    // Construction comes first so the view reaches the constructor; the injector then sets the
    // cache and API fields on the new object. Every get makes a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new FlightDetailPresenter(provider.get()));
  }

  public static Factory<FlightDetailPresenter> create(
      MembersInjector<FlightDetailPresenter> membersInjector,
      Provider<FlightDetailContract> provider) {
    return new FlightDetailPresenter_Factory(membersInjector, provider);
  }
}

/*
 * Sets an AirportActivity's presenter field from the presenter provider, calling the provider once
 * per injection. A null activity throws NullPointerException.
 */
package app.airport;

import com.melverex.app.category.flight.airport.AirportActivity;
import com.melverex.app.category.flight.airport.AirportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirportActivityMembersInjector implements MembersInjector<AirportActivity> {
  private final Provider<AirportPresenter> presenterProvider;

  public AirportActivityMembersInjector(Provider<AirportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AirportActivity> create(Provider<AirportPresenter> presenterProvider) {
    return new AirportActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AirportActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

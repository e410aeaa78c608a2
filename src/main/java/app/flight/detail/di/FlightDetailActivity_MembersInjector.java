/*
 * Sets the presenter field of a FlightDetailActivity from a presenter provider. In this package
 * the component passes a provider that builds a new presenter on each get.
 */
package app.flight.detail.di;

import com.melverex.app.category.flight.detail.FlightDetailActivity;
import com.melverex.app.category.flight.detail.FlightDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightDetailActivity_MembersInjector implements MembersInjector<FlightDetailActivity> {
  public final Provider<FlightDetailPresenter> presenterProvider;

  public FlightDetailActivity_MembersInjector(Provider<FlightDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlightDetailActivity> create(
      Provider<FlightDetailPresenter> presenterProvider) {
    return new FlightDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlightDetailActivity instance) {
    // A null activity throws NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

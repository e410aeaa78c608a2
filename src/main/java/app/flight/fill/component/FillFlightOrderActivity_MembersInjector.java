/*
 * Assigns the activity's presenter field from a presenter provider. The component builds this
 * injector through create and calls injectMembers once per inject request.
 */
package app.flight.fill.component;

import com.melverex.app.category.flight.fill.FillFlightOrderActivity;
import com.melverex.app.category.flight.fill.FillFlightOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FillFlightOrderActivity_MembersInjector
    implements MembersInjector<FillFlightOrderActivity> {
  public final Provider<FillFlightOrderPresenter> presenterProvider;

  public FillFlightOrderActivity_MembersInjector(
      Provider<FillFlightOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FillFlightOrderActivity> create(
      Provider<FillFlightOrderPresenter> presenterProvider) {
    return new FillFlightOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FillFlightOrderActivity instance) {
    // A null target is rejected before the provider is touched, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call; with the presenter factory used by the component, each
    // injection yields a new presenter.
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Makes a new SaleFlightPresenter on each get call: the view goes to its constructor, then the
 * members injector fills its other fields.
 */
package app.category.sale.flight.di;

import com.melverex.app.category.sale.flight.SaleFlightPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SaleFlightPresenter_Factory implements Factory<SaleFlightPresenter> {
  private final MembersInjector<SaleFlightPresenter> membersInjector;

  private final Provider<SaleFlightView> viewProvider;

  public SaleFlightPresenter_Factory(
      MembersInjector<SaleFlightPresenter> membersInjector, Provider<SaleFlightView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public SaleFlightPresenter get() {
    // Field injection comes after construction, so the constructor cannot use appModel or
    // flightService; they stay null until injectMembers returns the instance.
    return MembersInjectors.injectMembers(
        membersInjector, new SaleFlightPresenter(viewProvider.get()));
  }

  public static Factory<SaleFlightPresenter> create(
      MembersInjector<SaleFlightPresenter> membersInjector, Provider<SaleFlightView> viewProvider) {
    return new SaleFlightPresenter_Factory(membersInjector, viewProvider);
  }
}

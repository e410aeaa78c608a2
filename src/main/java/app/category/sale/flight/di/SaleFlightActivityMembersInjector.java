/*
 * Sets the presenter field of a SaleFlightActivity from a provider and rejects a null activity
 * with NullPointerException; DaggerSaleFlightComponent.inject calls it.
 */
package app.category.sale.flight.di;

import com.melverex.app.category.sale.flight.SaleFlightActivity;
import com.melverex.app.category.sale.flight.SaleFlightPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SaleFlightActivityMembersInjector implements MembersInjector<SaleFlightActivity> {
  private final Provider<SaleFlightPresenter> presenterProvider;

  public SaleFlightActivityMembersInjector(Provider<SaleFlightPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SaleFlightActivity> create(
      Provider<SaleFlightPresenter> presenterProvider) {
    return new SaleFlightActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SaleFlightActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new value from the provider; with SaleFlightPresenter_Factory that is a
    // fresh presenter every time.
    instance.presenter = presenterProvider.get();
  }

}

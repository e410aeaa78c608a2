/*
 * Returns the module's SaleFlightView on each get call. It fails with NullPointerException and
 * this message when the module holds null, so a null view never reaches the presenter.
 */
package app.category.sale.flight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleFlightModule_ProvideViewFactory implements Factory<SaleFlightView> {
  private final SaleFlightModule module;

  public SaleFlightModule_ProvideViewFactory(SaleFlightModule module) {
    this.module = module;
  }

  @Override
  public SaleFlightView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaleFlightView> create(SaleFlightModule module) {
    return new SaleFlightModule_ProvideViewFactory(module);
  }
}

/*
 * Dagger factory that asks the module for its view on each get and fails with a
 * NullPointerException carrying the message if the view is null; create wraps a module in a new
 * factory.
 */
package app.hotel.fill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FillHotelOrderModule_ProvideViewFactory implements Factory<FillHotelOrderContract> {
  public final FillHotelOrderModule module;

  public FillHotelOrderModule_ProvideViewFactory(FillHotelOrderModule module) {
    this.module = module;
  }

  @Override
  public FillHotelOrderContract get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FillHotelOrderContract> create(FillHotelOrderModule module) {
    return new FillHotelOrderModule_ProvideViewFactory(module);
  }
}

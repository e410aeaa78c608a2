/*
 * Adapts the module's provide method to a Factory. Each get calls the module again and so returns
 * its one stored view. A null result throws NullPointerException with the message shown.
 */
package app.hotel.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelDetailModuleProvideViewFactory implements Factory<HotelDetailPresenterView> {
  public final HotelDetailModule module;

  public HotelDetailModuleProvideViewFactory(HotelDetailModule module) {
    this.module = module;
  }

  @Override
  public HotelDetailPresenterView get() {
    return Preconditions.checkNotNull(
        module.provideHotelDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotelDetailPresenterView> create(HotelDetailModule module) {
    return new HotelDetailModuleProvideViewFactory(module);
  }
}

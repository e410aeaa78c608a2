/*
 * Dagger factory that returns the module's view. It throws a NullPointerException with a message
 * if the module supplies null, because the provides method is not marked nullable.
 */
package app.hotel.query;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelQueryViewFactory implements Factory<HotelSelectorView> {
  private final HotelQueryModule module;

  public HotelQueryViewFactory(HotelQueryModule module) {
    this.module = module;
  }

  @Override
  public HotelSelectorView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotelSelectorView> create(HotelQueryModule module) {
    return new HotelQueryViewFactory(module);
  }
}

/*
 * Adapts CityModule.provideView to a Factory, returning the module's stored view on each get().
 */
package app.hotel.city.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CityModuleProvideViewFactory implements Factory<CityView> {
  public final CityModule module;

  public CityModuleProvideViewFactory(CityModule module) {
    this.module = module;
  }

  @Override
  public CityView get() {
    // Fails with this message when the module holds a null view, because the binding is not marked
    // nullable.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CityView> create(CityModule module) {
    return new CityModuleProvideViewFactory(module);
  }
}

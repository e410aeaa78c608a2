/*
 * Turns CostsDetailModule.provideView into a factory. Each get calls the module again, and a null
 * result throws NullPointerException with a message, so nothing this factory supplies is ever
 * null.
 */
package app.category.order.costs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CostsDetailModuleProvideViewFactory
        implements Factory<CostsDetailContractView> {
  public final CostsDetailModule module;

  public CostsDetailModuleProvideViewFactory(CostsDetailModule module) {
    this.module = module;
  }

  @Override
  public CostsDetailContractView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CostsDetailContractView> create(CostsDetailModule module) {
    return new CostsDetailModuleProvideViewFactory(module);
  }
}

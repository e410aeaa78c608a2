/*
 * Adapts a NoCompleteOrderModule to a Factory. Each get() asks the module for its view.
 */
package app.order.complete.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoCompleteOrderModuleFactory implements Factory<NoCompleteOrderView> {
  public final NoCompleteOrderModule module;

  public NoCompleteOrderModuleFactory(NoCompleteOrderModule module) {
    this.module = module;
  }

  @Override
  public NoCompleteOrderView get() {
    // A null view from provideView throws NullPointerException here, carrying the given message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoCompleteOrderView> create(NoCompleteOrderModule module) {
    return new NoCompleteOrderModuleFactory(module);
  }
}

/*
 * Adapts an OrderDetailModule to a Factory, so each get() call asks the module for its view and
 * rejects a null result.
 */
package app.category.order.detail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModuleFactory implements Factory<OrderDetailContractView> {
  public final OrderDetailModule module;

  public OrderDetailModuleFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContractView get() {
    // A null view from provideView throws NullPointerException here, carrying the given message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContractView> create(OrderDetailModule module) {
    return new OrderDetailModuleFactory(module);
  }
}

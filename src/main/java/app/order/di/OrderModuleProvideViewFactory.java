/*
 * Dagger factory that gets an OrderListView by asking the given OrderModule on every get call. A
 * null result is turned into a NullPointerException with the message shown.
 */
package app.order.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModuleProvideViewFactory implements Factory<OrderListView> {
  public final OrderModule module;

  public OrderModuleProvideViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderListView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListView> create(OrderModule module) {
    return new OrderModuleProvideViewFactory(module);
  }
}

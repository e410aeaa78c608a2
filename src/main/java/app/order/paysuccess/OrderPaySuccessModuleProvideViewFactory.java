/*
 * Asks the module for the pay-success view on every get; the component uses it as the view source
 * when building presenters.
 */
package app.order.paysuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderPaySuccessModuleProvideViewFactory implements Factory<OrderPaySuccessPresenterHost> {
  public final OrderPaySuccessModule module;

  public OrderPaySuccessModuleProvideViewFactory(OrderPaySuccessModule module) {

    this.module = module;
  }

  public static Factory<OrderPaySuccessPresenterHost> create(OrderPaySuccessModule module) {
    return new OrderPaySuccessModuleProvideViewFactory(module);
  }

  @Override
  public OrderPaySuccessPresenterHost get() {
    // A null view from the module shows up here as a NullPointerException during presenter
    // construction.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}

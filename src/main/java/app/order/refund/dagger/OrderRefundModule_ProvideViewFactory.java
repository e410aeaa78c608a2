/*
 * Provider that returns the view from an OrderRefundModule. A null from that module is reported as
 * an error rather than passed on to the presenter.
 */
package app.order.refund.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderRefundModule_ProvideViewFactory implements Factory<PlaneRuleView> {
  public final OrderRefundModule module;

  public OrderRefundModule_ProvideViewFactory(OrderRefundModule module) {
    this.module = module;
  }

  @Override
  public PlaneRuleView get() {
    // Calls the module on every get; a null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaneRuleView> create(OrderRefundModule module) {
    return new OrderRefundModule_ProvideViewFactory(module);
  }
}

/*
 * Gives an OrderRefundActivity its presenter field from the supplied provider when injectMembers
 * is called.
 */
package app.order.refund.dagger;

import com.melverex.app.category.order.refund.OrderRefundActivity;
import com.melverex.app.category.order.refund.OrderRefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderRefundActivity_MembersInjector
    implements MembersInjector<OrderRefundActivity> {
  public final Provider<OrderRefundPresenter> presenterProvider;

  public OrderRefundActivity_MembersInjector(Provider<OrderRefundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderRefundActivity> create(
      Provider<OrderRefundPresenter> presenterProvider) {
    return new OrderRefundActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderRefundActivity instance) {
    // A null target fails fast with NullPointerException instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection, so injecting the same activity twice replaces its
    // presenter with a fresh one.
    instance.presenter = presenterProvider.get();
  }
}

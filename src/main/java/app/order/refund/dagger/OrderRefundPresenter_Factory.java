/*
 * Builds OrderRefundPresenter instances: it creates each one with the view from viewProvider, then
 * runs the members injector to fill its fields.
 */
package app.order.refund.dagger;

import com.melverex.app.category.order.refund.OrderRefundPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderRefundPresenter_Factory implements Factory<OrderRefundPresenter> {
  public final MembersInjector<OrderRefundPresenter> membersInjector;

  public final Provider<PlaneRuleView> viewProvider;

  public OrderRefundPresenter_Factory(
      MembersInjector<OrderRefundPresenter> membersInjector, Provider<PlaneRuleView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  /**
   * The constructor gets the view first; the cache and API fields are set only after that, by the
   * injector, so the presenter's constructor cannot use them. Nothing is cached, so each call
   * returns a new presenter.
   */
  @Override
  public OrderRefundPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderRefundPresenter(viewProvider.get()));
  }

  public static Factory<OrderRefundPresenter> create(
      MembersInjector<OrderRefundPresenter> membersInjector, Provider<PlaneRuleView> viewProvider) {
    return new OrderRefundPresenter_Factory(membersInjector, viewProvider);
  }
}

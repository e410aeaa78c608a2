/*
 * Stores a presenter from the given provider into a pay-success activity's presenter field. The
 * component creates one instance and uses it for every inject call.
 */
package app.order.paysuccess;

import com.melverex.app.category.order.result.pay.OrderPaySuccessActivity;
import com.melverex.app.category.order.result.pay.OrderPaySuccessPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderPaySuccessActivityMembersInjector
        implements MembersInjector<OrderPaySuccessActivity> {
  public final Provider<OrderPaySuccessPresenter> presenterProvider;

  public OrderPaySuccessActivityMembersInjector(
          Provider<OrderPaySuccessPresenter> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPaySuccessActivity> create(
          Provider<OrderPaySuccessPresenter> presenterProvider) {
    return new OrderPaySuccessActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderPaySuccessActivity instance) {
    // Injecting into null throws NullPointerException before the provider is touched, so no
    // presenter is built.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter factory behind this provider caches nothing, so every call yields a newly
    // constructed presenter.
    instance.presenter = presenterProvider.get();
  }

}

/*
 * Assigns the presenter field of an OrderDetailActivity from the provider on each injectMembers
 * call; DaggerOrderDetailComponent.inject is the caller. A null target throws NullPointerException
 * before the provider is asked.
 */
package app.category.order.detail.di;

import com.melverex.app.category.order.detail.OrderDetailActivity;
import com.melverex.app.category.order.detail.OrderDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailActivityMembersInjector
        implements MembersInjector<OrderDetailActivity> {
  public final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailActivityMembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
          Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

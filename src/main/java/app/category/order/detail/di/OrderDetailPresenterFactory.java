/*
 * Builds a fresh OrderDetailPresenter on each get() call. The constructor receives the view taken
 * from presenterProvider. The members injector then fills the presenter's cache and service fields
 * before the instance is returned.
 */
package app.category.order.detail.di;

import com.melverex.app.category.order.detail.OrderDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  public final MembersInjector<OrderDetailPresenter> membersInjector;

  /**
   * Supplies the OrderDetailContractView that is handed to the presenter's constructor.
   */
  public final Provider<OrderDetailContractView> presenterProvider;

  public OrderDetailPresenterFactory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContractView> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Construction runs first, so the presenter's constructor sees its injected fields still
    // unset. Injection follows, and only then is the presenter returned.
    return MembersInjectors.injectMembers(
        membersInjector, new OrderDetailPresenter(presenterProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<OrderDetailContractView> presenterProvider) {
    return new OrderDetailPresenterFactory(membersInjector, presenterProvider);
  }
}

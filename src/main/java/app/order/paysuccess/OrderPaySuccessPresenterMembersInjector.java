/*
 * Assigns the app cache from its provider to a pay-success presenter's appModel field; the
 * presenter factory calls it on each freshly built presenter.
 */
package app.order.paysuccess;

import com.melverex.app.category.order.result.pay.OrderPaySuccessPresenter;

import app.core.AppCache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderPaySuccessPresenterMembersInjector
        implements MembersInjector<OrderPaySuccessPresenter> {
  public final Provider<AppCache> appModelProvider;

  public OrderPaySuccessPresenterMembersInjector(
          Provider<AppCache> appModelProvider) {

    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<OrderPaySuccessPresenter> create(
          Provider<AppCache> appModelProvider) {
    return new OrderPaySuccessPresenterMembersInjector(appModelProvider);
  }

  @Override
  public void injectMembers(OrderPaySuccessPresenter instance) {
    // Null input throws NullPointerException with a fixed message, rather than failing on the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every call, so each presenter gets whatever the component's cache
    // provider returns at that moment.
    instance.appModel = appModelProvider.get();
  }

}

/*
 * Produces a new pay-success presenter on every get. The view from the view provider goes to the
 * constructor, and the members injector then sets the app cache field.
 */
package app.order.paysuccess;

import com.melverex.app.category.order.result.pay.OrderPaySuccessPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrderPaySuccessPresenterFactory
        implements Factory<OrderPaySuccessPresenter> {
  public final MembersInjector<OrderPaySuccessPresenter> injector;
  public final Provider<OrderPaySuccessPresenterHost> viewProvider;

  public OrderPaySuccessPresenterFactory(
          MembersInjector<OrderPaySuccessPresenter> injector,
          Provider<OrderPaySuccessPresenterHost> viewProvider) {

    this.injector = injector;
    this.viewProvider = viewProvider;
  }

  public static Factory<OrderPaySuccessPresenter> create(
          MembersInjector<OrderPaySuccessPresenter> injector,
          Provider<OrderPaySuccessPresenterHost> viewProvider) {
    return new OrderPaySuccessPresenterFactory(injector, viewProvider);
  }

  @Override
  public OrderPaySuccessPresenter get() {
    // injectMembers returns the instance it filled, so callers receive the presenter only after
    // appModel is assigned, while its constructor runs before that.
    return MembersInjectors.injectMembers(
            injector, new OrderPaySuccessPresenter(viewProvider.get()));
  }

}

/*
 * Builds a MainOrderPresenter for Dagger. Each get call constructs a new presenter from the
 * current OrderListView, then runs the members injector on it so its service fields are set before
 * it is returned.
 */
package app.order.di;

import com.melverex.app.category.main.order.MainOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<MainOrderPresenter> {
  public final MembersInjector<MainOrderPresenter> membersInjector;

  public final Provider<OrderListView> viewProvider;

  public OrderPresenterFactory(
      MembersInjector<MainOrderPresenter> membersInjector,
      Provider<OrderListView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public MainOrderPresenter get() {
    // Construction comes first and field injection second, so the presenter's constructor cannot
    // rely on the injected services already being set.
    return MembersInjectors.injectMembers(
        membersInjector, new MainOrderPresenter(viewProvider.get()));
  }

  public static Factory<MainOrderPresenter> create(
      MembersInjector<MainOrderPresenter> membersInjector,
      Provider<OrderListView> viewProvider) {
    return new OrderPresenterFactory(membersInjector, viewProvider);
  }
}

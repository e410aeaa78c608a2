/*
 * Creates a new NoCompleteOrderPresenter on every get(). It passes the view from presenterProvider
 * to the constructor, then lets the members injector set the cache and API fields before returning
 * it. DaggerNoCompleteOrderComponent places it between the view provider and the activity
 * injector.
 */
package app.order.complete.di;

import com.melverex.app.category.order.no.complete.NoCompleteOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class NoCompleteOrderPresenterFactory implements Factory<NoCompleteOrderPresenter> {
  public final MembersInjector<NoCompleteOrderPresenter> membersInjector;

  public final Provider<NoCompleteOrderView> presenterProvider;

  public NoCompleteOrderPresenterFactory(
      MembersInjector<NoCompleteOrderPresenter> membersInjector,
      Provider<NoCompleteOrderView> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NoCompleteOrderPresenter get() {
    // The constructor runs before injection, so it cannot rely on the injected fields.
    return MembersInjectors.injectMembers(
        membersInjector, new NoCompleteOrderPresenter(presenterProvider.get()));
  }

  public static Factory<NoCompleteOrderPresenter> create(
      MembersInjector<NoCompleteOrderPresenter> membersInjector,
      Provider<NoCompleteOrderView> presenterProvider) {
    return new NoCompleteOrderPresenterFactory(membersInjector, presenterProvider);
  }
}

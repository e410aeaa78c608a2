/*
 * Sets the presenter field of a NoCompleteOrderActivity from a presenter provider.
 * DaggerNoCompleteOrderComponent passes it a presenter factory, so each injection receives a newly
 * built presenter.
 */
package app.order.complete.di;

import com.melverex.app.category.order.no.complete.NoCompleteOrderActivity;
import com.melverex.app.category.order.no.complete.NoCompleteOrderPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoCompleteOrderActivityMembersInjector implements MembersInjector<NoCompleteOrderActivity> {
  public final Provider<NoCompleteOrderPresenter> presenterProvider;

  public NoCompleteOrderActivityMembersInjector(Provider<NoCompleteOrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NoCompleteOrderActivity instance) {
    // A null activity is rejected before the provider is asked, so no presenter is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NoCompleteOrderActivity> create(Provider<NoCompleteOrderPresenter> presenterProvider) {
    return new NoCompleteOrderActivityMembersInjector(presenterProvider);
  }
}

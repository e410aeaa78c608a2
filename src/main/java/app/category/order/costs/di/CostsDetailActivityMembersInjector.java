/*
 * Sets the presenter field of a CostsDetailActivity from the given provider. Each injectMembers
 * call asks the provider again, so each injection gets whatever the provider returns at that
 * moment. A null target throws NullPointerException before the provider is touched.
 */
package app.category.order.costs.di;

import com.melverex.app.category.order.costs.CostsDetailActivity;
import com.melverex.app.category.order.costs.CostsDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CostsDetailActivityMembersInjector implements MembersInjector<CostsDetailActivity> {
  public final Provider<CostsDetailPresenter> presenterProvider;

  public CostsDetailActivityMembersInjector(Provider<CostsDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CostsDetailActivity> create(
      Provider<CostsDetailPresenter> presenterProvider) {
    return new CostsDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CostsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

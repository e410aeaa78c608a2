/*
 * Sets the appModel field of a CostsDetailPresenter to the AppCache from the provider.
 * DaggerCostsDetailComponent passes it to CostsDetailPresenterFactory, so it runs right after each
 * construction. A null target throws NullPointerException.
 */
package app.category.order.costs.di;

import app.core.AppCache;
import com.melverex.app.category.order.costs.CostsDetailPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CostsDetailPresenterMembersInjector
        implements MembersInjector<CostsDetailPresenter> {
  public final Provider<AppCache> appModelProvider;

  public CostsDetailPresenterMembersInjector(Provider<AppCache> appModelProvider) {
    this.appModelProvider = appModelProvider;
  }

  @Override
  public void injectMembers(CostsDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs once per new presenter, so the provider is asked once for each presenter.
    instance.appModel = appModelProvider.get();
  }

  public static MembersInjector<CostsDetailPresenter> create(Provider<AppCache> appModelProvider) {
    return new CostsDetailPresenterMembersInjector(appModelProvider);
  }
}

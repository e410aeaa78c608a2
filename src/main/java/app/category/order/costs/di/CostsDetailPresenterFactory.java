/*
 * Builds a new CostsDetailPresenter on every get. The view from viewProvider goes to the
 * constructor, and then the members injector fills the remaining fields before the instance is
 * returned. Nothing is cached, so two gets produce two presenters, and each one asks viewProvider
 * again.
 */
package app.category.order.costs.di;

import com.melverex.app.category.order.costs.CostsDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CostsDetailPresenterFactory implements Factory<CostsDetailPresenter> {
  public final MembersInjector<CostsDetailPresenter> costsDetailPresenterMembersInjector;

  public final Provider<CostsDetailContractView> viewProvider;

  public CostsDetailPresenterFactory(
      MembersInjector<CostsDetailPresenter> costsDetailPresenterMembersInjector,
      Provider<CostsDetailContractView> viewProvider) {
    this.costsDetailPresenterMembersInjector = costsDetailPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CostsDetailPresenter get() {
    // Construction comes first and injection second, so the presenter's constructor cannot rely on
    // any injected field.
    return MembersInjectors.injectMembers(
        costsDetailPresenterMembersInjector, new CostsDetailPresenter(viewProvider.get()));
  }

  public static Factory<CostsDetailPresenter> create(
      MembersInjector<CostsDetailPresenter> costsDetailPresenterMembersInjector,
      Provider<CostsDetailContractView> viewProvider) {
    return new CostsDetailPresenterFactory(costsDetailPresenterMembersInjector, viewProvider);
  }
}

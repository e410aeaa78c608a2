/*
 * Builds a new InsurancePresenter on each get(): the view from viewProvider goes to its
 * constructor, then membersInjector sets its fields, so callers never receive a presenter with its
 * injected fields unset.
 */
package app.insurance;

import com.melverex.app.category.insurance.InsurancePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InsurancePresenterFactory implements Factory<InsurancePresenter> {
  private final MembersInjector<InsurancePresenter> membersInjector;

  private final Provider<InsuranceFormView> viewProvider;

  public InsurancePresenterFactory(
      MembersInjector<InsurancePresenter> membersInjector,
      Provider<InsuranceFormView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public InsurancePresenter get() {
    // The presenter is constructed first because the members injector writes fields and needs an
    // existing instance.
    return MembersInjectors.injectMembers(
        membersInjector, new InsurancePresenter(viewProvider.get()));
  }

  public static Factory<InsurancePresenter> create(
      MembersInjector<InsurancePresenter> membersInjector,
      Provider<InsuranceFormView> viewProvider) {
    return new InsurancePresenterFactory(membersInjector, viewProvider);
  }
}

/*
 * Builds a new AgreementPrivacyPresenter on each get call. The view from viewProvider goes into
 * the constructor, then membersInjector fills the presenter's injected fields before the presenter
 * is returned.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementPrivacyPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgreementPrivacyPresenterFactory implements Factory<AgreementPrivacyPresenter> {
  public final MembersInjector<AgreementPrivacyPresenter> membersInjector;

  public final Provider<AgreementPrivacyFragmentView> viewProvider;

  public AgreementPrivacyPresenterFactory(
      MembersInjector<AgreementPrivacyPresenter> membersInjector,
      Provider<AgreementPrivacyFragmentView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AgreementPrivacyPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so callers never receive a presenter whose injected fields are still unset.
    return MembersInjectors.injectMembers(
        membersInjector, new AgreementPrivacyPresenter(viewProvider.get()));
  }

  public static Factory<AgreementPrivacyPresenter> create(
      MembersInjector<AgreementPrivacyPresenter> membersInjector,
      Provider<AgreementPrivacyFragmentView> viewProvider) {
    return new AgreementPrivacyPresenterFactory(membersInjector, viewProvider);
  }
}

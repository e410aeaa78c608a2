/*
 * Builds a new AgreementServicePresenter on each get call. The view from viewProvider goes into
 * the constructor, then membersInjector fills the presenter's injected fields before the presenter
 * is returned.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementServicePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgreementServicePresenterFactory implements Factory<AgreementServicePresenter> {
  public final MembersInjector<AgreementServicePresenter> membersInjector;

  public final Provider<AgreementServiceFragmentView> viewProvider;

  public AgreementServicePresenterFactory(
      MembersInjector<AgreementServicePresenter> membersInjector,
      Provider<AgreementServiceFragmentView> viewProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public AgreementServicePresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object, so callers never receive a presenter whose injected fields are still unset.
    return MembersInjectors.injectMembers(
        membersInjector, new AgreementServicePresenter(viewProvider.get()));
  }

  public static Factory<AgreementServicePresenter> create(
      MembersInjector<AgreementServicePresenter> membersInjector,
      Provider<AgreementServiceFragmentView> viewProvider) {
    return new AgreementServicePresenterFactory(membersInjector, viewProvider);
  }
}

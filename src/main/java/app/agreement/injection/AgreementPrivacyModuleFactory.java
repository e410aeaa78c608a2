/*
 * Wraps AgreementPrivacyModule.provideView as a Dagger Factory. Each get call asks the module
 * again. A null view fails right there with a NullPointerException carrying the message below,
 * rather than reaching the presenter.
 */
package app.agreement.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementPrivacyModuleFactory implements Factory<AgreementPrivacyFragmentView> {
  public final AgreementPrivacyModule module;

  public AgreementPrivacyModuleFactory(AgreementPrivacyModule module) {
    this.module = module;
  }

  @Override
  public AgreementPrivacyFragmentView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgreementPrivacyFragmentView> create(AgreementPrivacyModule module) {
    return new AgreementPrivacyModuleFactory(module);
  }
}

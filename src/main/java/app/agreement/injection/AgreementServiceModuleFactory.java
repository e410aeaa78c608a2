/*
 * Wraps AgreementServiceModule.provideView as a Dagger Factory. Each get call asks the module
 * again. A null view fails right there with a NullPointerException carrying the message below,
 * rather than reaching the presenter.
 */
package app.agreement.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgreementServiceModuleFactory implements Factory<AgreementServiceFragmentView> {
  public final AgreementServiceModule module;

  public AgreementServiceModuleFactory(AgreementServiceModule module) {
    this.module = module;
  }

  @Override
  public AgreementServiceFragmentView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgreementServiceFragmentView> create(AgreementServiceModule module) {
    return new AgreementServiceModuleFactory(module);
  }
}

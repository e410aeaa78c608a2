/*
 * Wraps InsuranceModule.provideInsuranceView() as a Factory that rejects a null result.
 */
package app.insurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsuranceModuleProvideFactory implements Factory<InsuranceFormView> {
  private final InsuranceModule module;

  public InsuranceModuleProvideFactory(InsuranceModule module) {
    this.module = module;
  }

  @Override
  public InsuranceFormView get() {
    // Asks the module on each get(). Because the module returns its stored view, a module built
    // with a null view fails here with NullPointerException rather than when it is constructed.
    return Preconditions.checkNotNull(
        module.provideInsuranceView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InsuranceFormView> create(InsuranceModule module) {
    return new InsuranceModuleProvideFactory(module);
  }
}

/*
 * Provider that asks the module for its view on every get and wraps the result in a null check, so
 * a module built with a null view fails with NullPointerException when a presenter is created.
 */
package app.passenger.edit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerEditModule_ProvideViewFactory
    implements Factory<PassengerEditView> {
  public final PassengerEditModule module;

  public PassengerEditModule_ProvideViewFactory(PassengerEditModule module) {
    this.module = module;
  }

  @Override
  public PassengerEditView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassengerEditView> create(PassengerEditModule module) {
    return new PassengerEditModule_ProvideViewFactory(module);
  }
}

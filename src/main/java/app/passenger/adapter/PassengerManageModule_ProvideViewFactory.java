/*
 * Delegates each get to the module's provideView and throws if the result is null. A module built
 * with a null view therefore fails at first use, not at construction.
 */
package app.passenger.adapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerManageModule_ProvideViewFactory implements Factory<PassengerListView> {
  public final PassengerManageModule module;

  public PassengerManageModule_ProvideViewFactory(PassengerManageModule module) {
    this.module = module;
  }

  @Override
  public PassengerListView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PassengerListView> create(PassengerManageModule module) {
    return new PassengerManageModule_ProvideViewFactory(module);
  }
}

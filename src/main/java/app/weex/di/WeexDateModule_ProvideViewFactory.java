/*
 * Hands the module's view to the date presenter factory on each get() call, asking the module
 * every time.
 */
package app.weex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeexDateModule_ProvideViewFactory implements Factory<WeexDateView> {
  public final WeexDateModule module;

  public WeexDateModule_ProvideViewFactory(WeexDateModule module) {
    this.module = module;
  }

  @Override
  public WeexDateView get() {
    // A module built with a null view fails here with NullPointerException, not when the module is
    // constructed.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeexDateView> create(WeexDateModule module) {
    return new WeexDateModule_ProvideViewFactory(module);
  }
}

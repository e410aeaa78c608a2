/*
 * Supplies WeexModule's view to the presenter factory, calling provideView() on every get().
 */
package app.weex.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeexModule_ProvideViewFactory implements Factory<WeexView> {
  public final WeexModule module;

  public WeexModule_ProvideViewFactory(WeexModule module) {
    this.module = module;
  }

  @Override
  public WeexView get() {
    // A module constructed with a null view fails here with NullPointerException, at presenter
    // creation time.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeexView> create(WeexModule module) {
    return new WeexModule_ProvideViewFactory(module);
  }
}

/*
 * Dagger factory that gets a HomeView by asking the given HomeModule on every get call. A null
 * result is turned into a NullPointerException with the message shown.
 */
package app.home.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModuleProvideViewFactory implements Factory<HomeView> {
  public final HomeModule module;

  public HomeModuleProvideViewFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeView get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeView> create(HomeModule module) {
    return new HomeModuleProvideViewFactory(module);
  }
}

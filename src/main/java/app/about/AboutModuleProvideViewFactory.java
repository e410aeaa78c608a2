/*
 * Supplies the about view by asking the module on every get.
 */
package app.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModuleProvideViewFactory implements Factory<AboutPresenterHost> {
  public final AboutModule module;

  public AboutModuleProvideViewFactory(AboutModule module) {

    this.module = module;
  }

  public static Factory<AboutPresenterHost> create(AboutModule module) {
    return new AboutModuleProvideViewFactory(module);
  }

  @Override
  public AboutPresenterHost get() {
    // A null view from the module fails here with a NullPointerException, not when the module is
    // built.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

}

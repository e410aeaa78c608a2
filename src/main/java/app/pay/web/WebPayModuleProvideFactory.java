package app.pay.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's host on every get. If the module holds a null host, it throws
 * NullPointerException with a message.
 */
public final class WebPayModuleProvideFactory implements Factory<WebPayHost> {
  public final WebPayModule module;

  public WebPayModuleProvideFactory(WebPayModule module) {
    this.module = module;
  }

  public static Factory<WebPayHost> create(WebPayModule module) {
    return new WebPayModuleProvideFactory(module);
  }

  @Override
  public WebPayHost get() {
    return Preconditions.checkNotNull(
        module.provideHost(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

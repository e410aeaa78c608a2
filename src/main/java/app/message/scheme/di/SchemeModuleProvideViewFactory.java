/*
 * Wraps SchemeModule.provideView as a Factory for the component's view provider.
 */
package app.message.scheme.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SchemeModuleProvideViewFactory implements Factory<SchemeView> {
  public final SchemeModule module;

  public SchemeModuleProvideViewFactory(SchemeModule module) {
    this.module = module;
  }

  public static Factory<SchemeView> create(SchemeModule module) {
    return new SchemeModuleProvideViewFactory(module);
  }

  @Override
  public SchemeView get() {
    // Called on each get, and a null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that yields the AppApplication from AppModule.provideApplication(), throwing
 * NullPointerException with the given message if the module returns null; create() binds a new
 * factory to a module.
 */
package app.core;

import com.melverex.app.base.AppApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<AppApplication> {
  public final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppApplication get() {
    return Preconditions.checkNotNull(module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppApplication> create(AppModule module) {
    return new ApplicationFactory(module);
  }
}

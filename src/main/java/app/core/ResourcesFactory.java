/*
 * Dagger factory for the Resources returned by AppModule.provideResources(); get() delegates to
 * the module on every call and throws NullPointerException with the message shown if that result
 * is null.
 */
package app.core;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
  public final AppModule module;

  public ResourcesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return Preconditions.checkNotNull(module.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Resources> create(AppModule module) {
    return new ResourcesFactory(module);
  }
}

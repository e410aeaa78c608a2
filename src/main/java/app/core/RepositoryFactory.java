/*
 * Dagger factory that supplies AppCache from AppModule.provideCache(); it backs getAppCache() in
 * DaggerAppComponent and throws NullPointerException when the module returns null.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<AppCache> {
  public final AppModule module;

  public RepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppCache get() {
    return Preconditions.checkNotNull(module.provideCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppCache> create(AppModule module) {
    return new RepositoryFactory(module);
  }
}

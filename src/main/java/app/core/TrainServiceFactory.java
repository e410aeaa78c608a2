/*
 * Dagger factory that supplies MainApi from AppModule.provideAppRepository(); DaggerAppComponent
 * caches it behind getMainApi(), and a null module result throws NullPointerException.
 */
package app.core;

import app.api.MainApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrainServiceFactory implements Factory<MainApi> {
  public final AppModule module;

  public TrainServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MainApi get() {
    return Preconditions.checkNotNull(module.provideAppRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainApi> create(AppModule module) {
    return new TrainServiceFactory(module);
  }
}

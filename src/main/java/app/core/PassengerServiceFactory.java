/*
 * Dagger factory that supplies UserApi from AppModule.provideUserRepository(); DaggerAppComponent
 * caches its result behind getUserApi(), and a null module result throws NullPointerException
 * instead of being injected.
 */
package app.core;

import app.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerServiceFactory implements Factory<UserApi> {
  public final AppModule module;

  public PassengerServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserApi get() {
    return Preconditions.checkNotNull(module.provideUserRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApi> create(AppModule module) {
    return new PassengerServiceFactory(module);
  }
}

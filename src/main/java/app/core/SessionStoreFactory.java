/*
 * Dagger factory that supplies PayApi from AppModule.provideFlightRepository(); DaggerAppComponent
 * caches it behind getPayApi(), and a null module result throws NullPointerException.
 */
package app.core;

import app.api.PayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionStoreFactory implements Factory<PayApi> {
  public final AppModule module;

  public SessionStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PayApi get() {
    return Preconditions.checkNotNull(module.provideFlightRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayApi> create(AppModule module) {
    return new SessionStoreFactory(module);
  }
}

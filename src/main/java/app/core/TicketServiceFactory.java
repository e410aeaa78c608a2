/*
 * Dagger factory that supplies RailwayApi from AppModule.provideApiRepository();
 * DaggerAppComponent caches it behind getRailwayApi(), and a null module result throws
 * NullPointerException rather than being injected.
 */
package app.core;

import app.api.RailwayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketServiceFactory implements Factory<RailwayApi> {
  public final AppModule module;

  public TicketServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RailwayApi get() {
    return Preconditions.checkNotNull(module.provideApiRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RailwayApi> create(AppModule module) {
    return new TicketServiceFactory(module);
  }
}

/*
 * Dagger factory that supplies FlightApi from AppModule.provideTrainRepository();
 * DaggerAppComponent wraps it so getFlightApi() returns one cached instance, and a null module
 * result throws NullPointerException.
 */
package app.core;

import app.api.FlightApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderServiceFactory implements Factory<FlightApi> {
  public final AppModule module;

  public OrderServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FlightApi get() {
    return Preconditions.checkNotNull(module.provideTrainRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FlightApi> create(AppModule module) {
    return new OrderServiceFactory(module);
  }
}

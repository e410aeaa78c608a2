/*
 * Dagger factory that supplies a TrainOrderApi by calling AppModule.provideHotelRepository() on
 * each get(); a null result throws NullPointerException rather than being handed to the component.
 */
package app.core;

import app.api.TrainOrderApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigServiceFactory implements Factory<TrainOrderApi> {
  public final AppModule module;

  public ConfigServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TrainOrderApi get() {
    return Preconditions.checkNotNull(module.provideHotelRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrainOrderApi> create(AppModule module) {
    return new ConfigServiceFactory(module);
  }
}

/*
 * Dagger factory that supplies HotelApi from AppModule.providePassengerRepository();
 * DaggerAppComponent caches it behind getHotelApi(), and a null module result throws
 * NullPointerException.
 */
package app.core;

import app.api.HotelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserServiceFactory implements Factory<HotelApi> {
  public final AppModule module;

  public UserServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HotelApi get() {
    return Preconditions.checkNotNull(module.providePassengerRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HotelApi> create(AppModule module) {
    return new UserServiceFactory(module);
  }
}

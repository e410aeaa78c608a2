package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import i.x;

public final class OkHttpClientFactory implements Factory<x> {
  public final AppModule module;

  public OkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns AppModule.provideHttpClient() as x. A null result throws NullPointerException instead
   * of being injected.
   */
  @Override
  public x get() {
    return Preconditions.checkNotNull(module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<x> create(AppModule module) {
    return new OkHttpClientFactory(module);
  }
}

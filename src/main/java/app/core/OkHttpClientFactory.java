/*
 * Dagger factory bound to one AppModule that hands out its HTTP client. The factory caches
 * nothing, so each get() calls the module again; DaggerAppComponent wraps it in DoubleCheck to
 * keep a single instance.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final AppModule module;

  public OkHttpClientFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Returns AppModule.provideHttpClient() as OkHttpClient. A null result throws NullPointerException instead
   * of being injected.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {
    return new OkHttpClientFactory(module);
  }
}

/*
 * Dagger factory for the IWXAPI from AppModule.provideWxApi(); get() delegates to the module each
 * time and throws NullPointerException with the message shown when that result is null.
 */
package app.core;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WxApiFactory implements Factory<IWXAPI> {
  public final AppModule module;

  public WxApiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IWXAPI get() {
    return Preconditions.checkNotNull(module.provideWxApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWXAPI> create(AppModule module) {
    return new WxApiFactory(module);
  }
}

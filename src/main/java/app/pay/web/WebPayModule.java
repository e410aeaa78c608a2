package app.pay.web;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the WebPayHost given at construction to the WebPay component.
 */
@Module
public class WebPayModule {
  public final WebPayHost host;

  public WebPayModule(WebPayHost host) {
    this.host = host;
  }

  @Provides
  public WebPayHost provideHost() {
    return host;
  }
}

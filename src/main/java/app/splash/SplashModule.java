/*
 * Dagger module that provides the SplashView it was built with to the splash component.
 */
package app.splash;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {

  public final SplashView view;

  public SplashModule(SplashView view) {
    this.view = view;
  }

  @Provides
  public SplashView provideView() {
    return view;
  }

}

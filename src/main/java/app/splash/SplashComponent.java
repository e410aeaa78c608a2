/*
 * Dagger component that builds on AppComponent and SplashModule and fills in a SplashActivity
 * through inject.
 */
package app.splash;

import com.melverex.app.category.other.splash.SplashActivity;

import app.core.AppComponent;
import dagger.Component;

//启动页组件
@Component(dependencies = {AppComponent.class}, modules = SplashModule.class)
public interface SplashComponent {
  void inject(SplashActivity activity);
}

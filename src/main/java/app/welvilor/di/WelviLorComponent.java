package app.welvilor.di;

import app.core.AppComponent;
import com.melverex.app.category.user.welvilor.WelviLorActivity;

import dagger.Component;

/** Login Dagger Component */
@Component(
  dependencies = AppComponent.class,
  modules = WelviLorModule.class
)
public interface WelviLorComponent {
  /**
   * Works only if the builder was given both AppComponent and WelviLorModule.
   */
  void inject(WelviLorActivity activity);
}

/*
 * Injector for WeexDateActivity, taking services from AppComponent and the view from
 * WeexDateModule.
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexDateActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = WeexDateModule.class)
public interface WeexDateComponent {
  void inject(WeexDateActivity fragment);
}

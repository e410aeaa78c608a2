/*
 * Injector for WeexActivity, taking services from AppComponent and the view from WeexModule.
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = WeexModule.class)
public interface WeexComponent {
  void inject(WeexActivity activity);
}

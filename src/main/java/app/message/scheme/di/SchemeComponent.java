/*
 * Declares the scheme Dagger component, built from AppComponent and SchemeModule, that injects
 * SchemeActivity.
 */
package app.message.scheme.di;

import com.melverex.app.category.message.scheme.SchemeActivity;
import app.core.AppComponent;

import dagger.Component;

@Component(
  dependencies = AppComponent.class,
  modules = {SchemeModule.class}
)
public interface SchemeComponent {

  void inject(SchemeActivity activity);
}

/*
 * Component that injects WebPayActivity using WebPayModule and objects exposed by AppComponent.
 */
package app.pay.web;

import com.melverex.app.category.pay.WebPayActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(
  dependencies = AppComponent.class,
  modules = WebPayModule.class
)
public interface WebPayComponent {
  void inject(WebPayActivity activity);
}

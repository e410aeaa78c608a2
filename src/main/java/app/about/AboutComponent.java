/*
 * Declares about-activity injection, taking shared objects from the app component and the view
 * from the about module.
 */
package app.about;

import com.melverex.app.category.other.about.AboutActivity;

import app.core.AppComponent;
import dagger.Component;

//关于组件
@Component(dependencies = {AppComponent.class}, modules = AboutModule.class)
public interface AboutComponent {
  void inject(AboutActivity activity);
}

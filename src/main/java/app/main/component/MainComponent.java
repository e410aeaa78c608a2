/*
 * Declares the graph for MainActivity, built on AppComponent plus the home, order and profile
 * modules; its single method injects an activity's fields.
 */
package app.main.component;

import com.melverex.app.category.main.MainActivity;

import dagger.Component;

import app.core.AppComponent;
import app.home.di.HomeModule;
import app.order.di.OrderModule;
import app.profile.ui.ProfileModule;

@Component(dependencies = AppComponent.class, modules = {HomeModule.class, OrderModule.class, ProfileModule.class})
public interface MainComponent {
    void injectMembers(MainActivity activity);
}

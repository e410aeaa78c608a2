/*
 * Declares the injector for PassengerAddActivity, which needs a parent AppComponent and a
 * PassengerAddModule to be built.
 */
package passenger.add.di;

import com.melverex.app.category.passenger.add.PassengerAddActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = PassengerAddModule.class)
public interface PassengerAddComponent {
    void inject(PassengerAddActivity activity);
}

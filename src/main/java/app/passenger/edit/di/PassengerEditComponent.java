/*
 * Declares the injection graph for the passenger edit activity, combining what AppComponent
 * exposes with the view supplied by PassengerEditModule.
 */
package app.passenger.edit.di;

import app.core.AppComponent;
import com.melverex.app.category.passenger.edit.PassengerEditActivity;

import dagger.Component;

@Component(
  dependencies = AppComponent.class,
  modules = PassengerEditModule.class
)
public interface PassengerEditComponent {

    void inject(PassengerEditActivity passengerEditActivity);
}

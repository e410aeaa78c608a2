/*
 * Injection entry point for the passenger activity, taking shared objects from AppComponent and
 * the view from PassengerManageModule.
 */
package app.passenger.adapter;

import com.melverex.app.category.passenger.manage.PassengerManageActivity;

import app.core.AppComponent;

import dagger.Component;

@Component(
  dependencies = {AppComponent.class},
  modules = {PassengerManageModule.class}
)
public interface PassengerManageComponent {

  void inject(PassengerManageActivity passengerManageActivity);
}

/*
 * Declares the injector for FillFlightOrderActivity, combining the view binding from
 * FillFlightOrderModule with the services that AppComponent exposes.
 */
package app.flight.fill.component;

import com.melverex.app.category.flight.fill.FillFlightOrderActivity;

import app.core.AppComponent;

import dagger.Component;

@Component(
  modules = FillFlightOrderModule.class,
  dependencies = AppComponent.class
)
public interface FillFlightOrderComponent {
  void inject(FillFlightOrderActivity fillFlightOrderActivity);
}

/*
 * Declares the injector for AirportActivity, built from AppComponent plus AirportModule.
 */
package app.airport;

import com.melverex.app.category.flight.airport.AirportActivity;

import app.core.AppComponent;

import dagger.Component;

@Component(
    dependencies = AppComponent.class,
    modules = AirportModule.class
)
public interface AirportComponent {
    void inject(AirportActivity activity);
}

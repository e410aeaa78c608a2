/*
 * Declares the injection component for the flight query activity; it can only be built from an
 * AppComponent and a FlightQueryModule.
 */
package app.category.flight.query.di;

import com.melverex.app.category.flight.query.FlightQueryActivity;
import app.core.AppComponent;

import dagger.Component;

@Component(
        dependencies = AppComponent.class,
        modules = FlightQueryModule.class)
public interface FlightQueryComponent {

    void inject(FlightQueryActivity flightQueryActivity);
}

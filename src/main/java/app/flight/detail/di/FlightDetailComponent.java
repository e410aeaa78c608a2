/*
 * Declares the flight detail injector, which needs an AppComponent and a FlightDetailModule and
 * fills a FlightDetailActivity.
 */
package app.flight.detail.di;

import com.melverex.app.category.flight.detail.FlightDetailActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = FlightDetailModule.class)
public interface FlightDetailComponent {
    void inject(FlightDetailActivity activity);
}

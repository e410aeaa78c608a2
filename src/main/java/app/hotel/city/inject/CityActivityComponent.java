/*
 * Declares the Dagger component that injects CityActivity, using AppComponent and the CityModule
 * bindings.
 */
package app.hotel.city.inject;

import com.melverex.app.category.hotel.city.CityActivity;

import app.core.AppComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = CityModule.class)
public interface CityActivityComponent {
    void inject(CityActivity activity);
}

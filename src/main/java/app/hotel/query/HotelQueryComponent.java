/*
 * Dagger component contract that injects a HotelQueryActivity using bindings from AppComponent and
 * HotelQueryModule.
 */
package app.hotel.query;

import com.melverex.app.category.hotel.query.HotelQueryActivity;

import app.core.AppComponent;

import dagger.Component;

@Component(
        dependencies = {AppComponent.class},
        modules = {HotelQueryModule.class}
)
public interface HotelQueryComponent {
    void inject(HotelQueryActivity activity);
}

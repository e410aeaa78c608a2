/*
 * Declares the injector for HotelDetailActivity; building it needs both an AppComponent and a
 * HotelDetailModule.
 */
package app.hotel.detail.di;

import com.melverex.app.category.hotel.detail.HotelDetailActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(
    dependencies = AppComponent.class,
    modules = {
        HotelDetailModule.class
    }
)
public interface HotelDetailComponent {
    void inject(HotelDetailActivity activity);
}

/*
 * Dagger component that injects FillHotelOrderActivity from objects exposed by AppComponent and
 * from FillHotelOrderModule.
 */
package app.hotel.fill;

import com.melverex.app.category.hotel.fill.FillHotelOrderActivity;

import app.core.AppComponent;

import dagger.Component;

@Component(
    dependencies = AppComponent.class,
    modules = FillHotelOrderModule.class
)
public interface FillHotelOrderComponent {
  void inject(FillHotelOrderActivity fillFillHotelOrderActivity);
}

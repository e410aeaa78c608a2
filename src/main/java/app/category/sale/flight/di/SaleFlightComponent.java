/*
 * Declares the Dagger component that injects SaleFlightActivity, taking services from AppComponent
 * and the view from SaleFlightModule.
 */
package app.category.sale.flight.di;

import com.melverex.app.category.sale.flight.SaleFlightActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SaleFlightModule.class)
public
interface SaleFlightComponent {
    void inject(SaleFlightActivity activity);
}

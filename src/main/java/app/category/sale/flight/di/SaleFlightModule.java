/*
 * Dagger module that supplies the SaleFlightView passed to its constructor wherever a
 * SaleFlightView is needed.
 */
package app.category.sale.flight.di;

import dagger.Module;
import dagger.Provides;

@Module
public class SaleFlightModule {

    private final SaleFlightView view;

    public SaleFlightModule(SaleFlightView view) {
        this.view = view;
    }

    @Provides
    SaleFlightView provideView() {
        return view;
    }
}

/*
 * Supplies the flight query view, the object given to its constructor, to any component that uses
 * this module.
 */
package app.category.flight.query.di;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightQueryModule {
    public final FlightQueryViewContract view;


    public FlightQueryModule(FlightQueryViewContract view) {
        this.view = view;
    }

    @Provides
    public FlightQueryViewContract provideView() {
        return view;
    }

}

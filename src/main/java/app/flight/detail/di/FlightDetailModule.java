/*
 * Holds the screen's view passed in at construction and supplies that same instance whenever the
 * view is requested.
 */
package app.flight.detail.di;

import dagger.Module;
import dagger.Provides;

@Module
public class FlightDetailModule {

    public final FlightDetailContract view;

    public FlightDetailModule(FlightDetailContract view) {
        this.view = view;
    }

    @Provides
    public FlightDetailContract provideView() {
        return this.view;
    }
}

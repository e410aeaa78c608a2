/*
 * Supplies the view passed to its constructor as the AirportListView that the presenter is built
 * with.
 */
package app.airport;

import dagger.Module;
import dagger.Provides;

@Module
public class AirportModule {
    private final AirportListView view;

    public AirportModule(AirportListView view) {
        this.view = view;
    }

    @Provides
    public AirportListView provideView() {
        return this.view;
    }
}

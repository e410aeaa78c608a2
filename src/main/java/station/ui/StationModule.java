/*
 * Holds the StationView given at construction and returns that same instance whenever Dagger asks
 * for a StationView.
 */
package station.ui;

import dagger.Module;
import dagger.Provides;

@Module
public class StationModule {
    public final StationView view;

    public StationModule(StationView view) {
        this.view = view;
    }

    @Provides
    public StationView provideView() {
        return view;
    }
}

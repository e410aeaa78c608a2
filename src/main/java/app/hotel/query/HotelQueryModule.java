/*
 * Dagger module that supplies the view it was built with wherever a HotelSelectorView is injected.
 */
package app.hotel.query;

import dagger.Module;
import dagger.Provides;

@Module
public class HotelQueryModule {
    private final HotelSelectorView view;

    public HotelQueryModule(HotelSelectorView view) {
        this.view = view;
    }

    @Provides
    HotelSelectorView provideView() {
        return view;
    }
}

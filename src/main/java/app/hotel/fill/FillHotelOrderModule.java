/*
 * Dagger module that stores the view given to its constructor and supplies it wherever a
 * FillHotelOrderContract is injected.
 */
package app.hotel.fill;

import dagger.Module;
import dagger.Provides;

@Module
public class FillHotelOrderModule {

    public final FillHotelOrderContract view;

    public FillHotelOrderModule(FillHotelOrderContract view) {
        this.view = view;
    }

    @Provides
    public FillHotelOrderContract provideView() {
        return view;
    }
}

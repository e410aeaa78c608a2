/*
 * Holds the view given at construction and hands that same instance out whenever a
 * HotelDetailPresenterView is injected.
 */
package app.hotel.detail.di;

import dagger.Module;
import dagger.Provides;

@Module
public class HotelDetailModule {
    public final HotelDetailPresenterView view;

    public HotelDetailModule(HotelDetailPresenterView view) {
        this.view = view;
    }

    @Provides
    public HotelDetailPresenterView provideHotelDetailView() {
        return view;
    }
}

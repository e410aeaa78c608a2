/*
 * Holds one CityView and exposes it as a Dagger binding for the city component.
 */
package app.hotel.city.inject;

import dagger.Provides;

@dagger.Module
public class CityModule {
    public final CityView view;

    public CityModule(CityView view) {
        this.view = view;
    }
    @Provides
    public CityView provideView() {
        return view;
    }
}

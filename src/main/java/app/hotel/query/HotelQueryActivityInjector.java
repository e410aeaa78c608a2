/*
 * Dagger members injector that sets the presenter field of a HotelQueryActivity from a provider.
 * The component builds it through create, and each injectMembers call asks the provider for a
 * presenter and assigns it to the activity.
 */
package app.hotel.query;

import com.melverex.app.category.hotel.query.HotelQueryActivity;
import com.melverex.app.category.hotel.query.HotelQueryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HotelQueryActivityInjector implements MembersInjector<HotelQueryActivity> {
    public final Provider<HotelQueryPresenter> presenterProvider;

    public HotelQueryActivityInjector(Provider<HotelQueryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<HotelQueryActivity> create(Provider<HotelQueryPresenter> presenterProvider) {
        return new HotelQueryActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(HotelQueryActivity instance) {
        // A null target throws before the provider is touched, so no presenter is built for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();

        }
    }
}

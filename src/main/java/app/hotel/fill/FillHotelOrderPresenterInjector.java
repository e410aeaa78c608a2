/*
 * Dagger members injector that fills the three service fields of a FillHotelOrderPresenter from
 * the providers it is given. The constructor or the static create method stores the providers, and
 * injectMembers later calls get on each provider once per call and writes the result straight into
 * the presenter's fields, so a presenter built elsewhere receives its dependencies after
 * construction.
 */
package app.hotel.fill;

import com.melverex.app.category.hotel.fill.FillHotelOrderPresenter;

import app.api.HotelApi;
import app.api.UserApi;
import app.core.AppCache;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FillHotelOrderPresenterInjector implements MembersInjector<FillHotelOrderPresenter> {
    public final Provider<AppCache> appModelProvider;

    public final Provider<HotelApi> hotelServiceProvider;

    public final Provider<UserApi> userServiceProvider;

    public FillHotelOrderPresenterInjector(
            Provider<AppCache> appModelProvider,
            Provider<HotelApi> hotelServiceProvider,
            Provider<UserApi> userServiceProvider) {
        this.appModelProvider = appModelProvider;

        this.hotelServiceProvider = hotelServiceProvider;

        this.userServiceProvider = userServiceProvider;
    }

    public static MembersInjector<FillHotelOrderPresenter> create(
            Provider<AppCache> appModelProvider,
            Provider<HotelApi> hotelServiceProvider,
            Provider<UserApi> userServiceProvider) {
        return new FillHotelOrderPresenterInjector(appModelProvider, hotelServiceProvider, userServiceProvider);
    }

    @Override
    public void injectMembers(FillHotelOrderPresenter instance) {
        // A null target fails at once with a NullPointerException, before any provider is asked
        // for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is queried on every injection, so whether two presenters share an
            // instance depends on the provider, not on this class.
            instance.appModel = appModelProvider.get();

            instance.hotelService = hotelServiceProvider.get();

            instance.userService = userServiceProvider.get();

        }
    }

}

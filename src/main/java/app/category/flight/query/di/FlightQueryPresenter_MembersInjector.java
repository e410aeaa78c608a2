/*
 * Sets the presenter's AppCache and FlightApi fields from two providers, asking each provider for
 * a value on every injection.
 */
package app.category.flight.query.di;

import app.api.FlightApi;
import com.melverex.app.category.flight.query.FlightQueryPresenter;
import app.core.AppCache;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FlightQueryPresenter_MembersInjector
        implements MembersInjector<FlightQueryPresenter> {
    public final Provider<AppCache> appModelProvider;

    public final Provider<FlightApi> flightServiceProvider;

    public FlightQueryPresenter_MembersInjector(
            Provider<AppCache> appModelProvider, Provider<FlightApi> flightServiceProvider) {
        this.appModelProvider = appModelProvider;
        this.flightServiceProvider = flightServiceProvider;
    }

    public static MembersInjector<FlightQueryPresenter> create(
            Provider<AppCache> appModelProvider, Provider<FlightApi> flightServiceProvider) {
        return new FlightQueryPresenter_MembersInjector(appModelProvider, flightServiceProvider);
    }

    @Override
    public void injectMembers(FlightQueryPresenter instance) {
        // A null presenter throws before either provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in order, appModel then flightService; if the FlightApi provider throws,
        // the presenter keeps the new appModel but gets no service.
        instance.appModel = appModelProvider.get();
        instance.flightService = flightServiceProvider.get();
    }
}

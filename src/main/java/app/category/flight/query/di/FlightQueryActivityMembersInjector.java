/*
 * Fills the presenter field of a FlightQueryActivity from a presenter provider, asking the
 * provider for a value on each injection.
 */
package app.category.flight.query.di;

import com.melverex.app.category.flight.query.FlightQueryActivity;
import com.melverex.app.category.flight.query.FlightQueryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FlightQueryActivityMembersInjector
        implements MembersInjector<FlightQueryActivity> {
    public final Provider<FlightQueryPresenter> flightQueryPresenterProvider;

    public FlightQueryActivityMembersInjector(
            Provider<FlightQueryPresenter> flightQueryPresenterProvider) {
        this.flightQueryPresenterProvider = flightQueryPresenterProvider;
    }

    public static MembersInjector<FlightQueryActivity> create(
            Provider<FlightQueryPresenter> flightQueryPresenterProvider) {
        return new FlightQueryActivityMembersInjector(flightQueryPresenterProvider);
    }

    @Override
    public void injectMembers(FlightQueryActivity instance) {
        // A null activity is rejected before the provider is called, so no presenter is created
        // for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Overwrites any presenter already set on the activity.
        instance.presenter = flightQueryPresenterProvider.get();
    }
}

/*
 * Creates flight query presenters. Each get() builds a new presenter around the view from the view
 * provider and then runs the field injector on it. Nothing is cached, so two calls give two
 * separate presenters that share the same view.
 */
package app.category.flight.query.di;

import com.melverex.app.category.flight.query.FlightQueryPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FlightQueryPresenter_Factory implements Factory<FlightQueryPresenter> {
    public final MembersInjector<FlightQueryPresenter> flightQueryPresenterMembersInjector;

    public final Provider<FlightQueryViewContract> viewProvider;

    public FlightQueryPresenter_Factory(
            MembersInjector<FlightQueryPresenter> flightQueryPresenterMembersInjector,
            Provider<FlightQueryViewContract> viewProvider) {
        this.flightQueryPresenterMembersInjector = flightQueryPresenterMembersInjector;
        this.viewProvider = viewProvider;
    }

    @Override
    public FlightQueryPresenter get() {
        // Construction comes first and field injection second, so the presenter's constructor runs
        // while appModel and flightService are still unset.
        return MembersInjectors.injectMembers(
                flightQueryPresenterMembersInjector, new FlightQueryPresenter(viewProvider.get()));
    }

    public static Factory<FlightQueryPresenter> create(
            MembersInjector<FlightQueryPresenter> flightQueryPresenterMembersInjector,
            Provider<FlightQueryViewContract> viewProvider) {
        return new FlightQueryPresenter_Factory(flightQueryPresenterMembersInjector, viewProvider);
    }
}

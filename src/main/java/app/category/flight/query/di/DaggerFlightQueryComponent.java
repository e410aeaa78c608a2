/*
 * Builds the object graph for the flight query screen from two inputs: a FlightQueryModule, which
 * supplies the view, and an AppComponent, which supplies the AppCache and FlightApi. initialize
 * links the providers into a chain. The component-backed providers feed the presenter's field
 * injector. That injector and the view provider feed the presenter factory. The presenter factory
 * feeds the activity injector that inject() runs. The builder must be given both inputs before
 * build() is called.
 */
package app.category.flight.query.di;

import com.melverex.app.category.flight.query.FlightQueryActivity;
import com.melverex.app.category.flight.query.FlightQueryPresenter;
import app.core.AppCache;
import app.core.AppComponent;
import app.api.FlightApi;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaggerFlightQueryComponent implements FlightQueryComponent {
    public static final class Builder {
        public FlightQueryModule module;

        public AppComponent appComponent;

        /**
         * Neither dependency has a default, and the module is checked first; a builder with only
         * setModule called fails here with an IllegalStateException naming AppComponent.
         */
        public FlightQueryComponent build() {
            if (module == null) {
                throw new IllegalStateException(FlightQueryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFlightQueryComponent(this);
        }

        public Builder setModule(FlightQueryModule module) {
            // Null is rejected at set time with a NullPointerException, so build() only reports a
            // setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder() {
        }

    }

    public Provider<AppCache> appModelProvider;

    public Provider<FlightApi> flightServiceProvider;

    public MembersInjector<FlightQueryPresenter> flightQueryPresenterMembersInjector;

    public Provider<FlightQueryViewContract> flightViewProvider;

    public Provider<FlightQueryPresenter> flightQueryPresenterProvider;

    public MembersInjector<FlightQueryActivity> flightQueryActivityMembersInjector;

    public DaggerFlightQueryComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call takes providers assigned on earlier lines. Moving a
     * line above its inputs would pass a still-null field into that factory.
     */
    public final void initialize(final Builder builder) {
        this.appModelProvider =
                new Factory<AppCache>() {
                    // The AppComponent is captured once, when the component is built. A null from
                    // getAppCache() throws on each get().
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public AppCache get() {
                        return Preconditions.checkNotNull(
                                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.flightServiceProvider =
                new Factory<FlightApi>() {
                    // Same capture as the AppCache provider above; a null FlightApi from the
                    // component makes each get() throw.
                    public final AppComponent appComponent = builder.appComponent;

                    @Override
                    public FlightApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getFlightApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.flightQueryPresenterMembersInjector =
                FlightQueryPresenter_MembersInjector.create(appModelProvider, flightServiceProvider);
        this.flightViewProvider = FlightQueryModule_ProvideViewFactory.create(builder.module);
        // Nothing here caches the result, so this provider builds a new presenter on every get(),
        // using the module's view, and then field-injects it.
        this.flightQueryPresenterProvider =
                FlightQueryPresenter_Factory.create(
                        flightQueryPresenterMembersInjector, flightViewProvider);
        this.flightQueryActivityMembersInjector =
                FlightQueryActivityMembersInjector.create(flightQueryPresenterProvider);
    }

    @Override
    public void inject(FlightQueryActivity activity) {
        // Sets the activity's presenter field; calling inject twice gives the activity a second,
        // separate presenter instance.
        flightQueryActivityMembersInjector.injectMembers(activity);
    }
}

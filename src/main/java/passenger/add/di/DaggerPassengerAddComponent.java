/*
 * Wires the object graph for the passenger-add screen. AppCache, RailwayApi and UserApi come from
 * a parent AppComponent, and the view contract comes from PassengerAddModule. Both feed a
 * presenter that is set into PassengerAddActivity. The builder must receive the module and the
 * AppComponent before build, which runs initialize once to link the providers; inject then pulls a
 * newly built presenter on each call.
 */
package passenger.add.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.melverex.app.category.passenger.add.PassengerAddActivity;
import com.melverex.app.category.passenger.add.PassengerAddPresenter;

import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaggerPassengerAddComponent implements PassengerAddComponent {
    /**
     * Providers are linked in initialize and are not scoped, so every get reaches through to
     * AppComponent or builds a new object.
     */
    public Provider<AppCache> appModelProvider;
    public Provider<RailwayApi> railwayServiceProvider;
    public Provider<UserApi> userServiceProvider;
    public MembersInjector<PassengerAddPresenter> presenterMembersInjector;
    public Provider<PassengerAddContract> contractProvider;
    public Provider<PassengerAddPresenter> presenterProvider;
    public MembersInjector<PassengerAddActivity> activityMembersInjector;

    public DaggerPassengerAddComponent(PassengerAddComponentBuilder builder) {
        initialize(builder);
    }

    public static PassengerAddComponentBuilder builder() {
        return new PassengerAddComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    public final void initialize(final PassengerAddComponentBuilder builder) {

        // The anonymous factory copies builder.appComponent when initialize runs, so later builder
        // changes do not reach this component; checkNotNull turns a null from the parent into a
        // NullPointerException with the given message.
        this.appModelProvider = new Factory<AppCache>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public AppCache get() {
                return checkNotNull(
                        appComponent.getAppCache(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.railwayServiceProvider = new Factory<RailwayApi>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public RailwayApi get() {
                return checkNotNull(
                        appComponent.getRailwayApi(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.userServiceProvider = new Factory<UserApi>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public UserApi get() {
                return checkNotNull(
                        appComponent.getUserApi(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Order matters here: each assignment reads fields set just above, and moving one earlier
        // would pass a null provider into the next create call.
        this.presenterMembersInjector =
                PassengerAddPresenter_MembersInjector.create(
                        appModelProvider, railwayServiceProvider, userServiceProvider);

        // The contract is whatever PassengerAddModule was constructed with; a null contract is
        // only caught when the factory's get runs.
        this.contractProvider =
                PassengerAddModule_ProvideContractFactory.create(builder.module);

        this.presenterProvider =
                PassengerAddPresenter_Factory.create(presenterMembersInjector, contractProvider);

        this.activityMembersInjector =
                PassengerAddActivity_MembersInjector.create(presenterProvider);
    }

    @Override
    public void inject(PassengerAddActivity activity) {
        // Each call builds a new PassengerAddPresenter through presenterProvider, so injecting
        // twice gives the activity a different presenter.
        activityMembersInjector.injectMembers(activity);
    }

    public static final class PassengerAddComponentBuilder {
        public PassengerAddModule module;

        public AppComponent appComponent;

        public PassengerAddComponentBuilder() {
        }

        /**
         * Both inputs are required; a missing one is reported as IllegalStateException naming the
         * class rather than as a null failure later.
         */
        public PassengerAddComponent build() {
            if (module == null) {
                throw new IllegalStateException(PassengerAddModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPassengerAddComponent(this);
        }

        public PassengerAddComponentBuilder setModule(PassengerAddModule module) {
            // Rejects null at once, so build can only see null when this setter was never called.
            this.module = checkNotNull(module);
            return this;
        }

        public PassengerAddComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }
    }
}

/*
 * Builds the object graph behind MainComponent. The Builder collects the home, order and profile
 * modules plus the AppComponent, and build refuses to continue unless all four are set. initialize
 * then wires providers in dependency order: app-level services read from AppComponent, per-screen
 * members injectors, module-supplied view providers, presenter factories, and last the
 * MainActivity injector that takes the three presenter providers. injectMembers forwards to that
 * injector to fill the activity's presenter fields.
 */
package app.main.component;

import com.melverex.app.category.main.MainActivity;
import com.melverex.app.category.main.home.MainHomePresenter;
import com.melverex.app.category.main.order.MainOrderPresenter;
import com.melverex.app.category.main.profile.MainProfilePresenter;

import app.api.FlightApi;
import app.api.HotelApi;
import app.api.MainApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;
import app.home.di.HomeModule;
import app.home.di.HomeModuleProvideViewFactory;
import app.home.di.HomePresenterFactory;
import app.home.di.HomePresenterMembersInjector;
import app.home.di.HomeView;
import app.order.di.OrderListView;
import app.order.di.OrderModule;
import app.order.di.OrderModuleProvideViewFactory;
import app.order.di.OrderPresenterFactory;
import app.order.di.OrderPresenterMembersInjector;
import app.profile.ui.ProfileModule;
import app.profile.ui.ProfileModuleProvideViewFactory;
import app.profile.ui.ProfilePresenterFactory;
import app.profile.ui.ProfilePresenterMembersInjector;
import app.profile.ui.ProfileView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMainComponent implements MainComponent {
    public Provider<TrainOrderApi> orderRepoProvider;
    public Provider<AppCache> dataProvider;
    public Provider<FlightApi> userRepoProvider;
    public MembersInjector<MainOrderPresenter> orderPresenterMembersInjector;
    public Provider<OrderListView> orderModelProvider;

    public Provider<UserApi> profileRepoProvider;
    public MembersInjector<MainProfilePresenter> profilePresenterMembersInjector;
    public Provider<ProfileView> profileModelProvider;
    public MembersInjector<MainActivity> mainActivityMembersInjector;
    public Provider<MainHomePresenter> homePresenterProvider;
    public Provider<MainApi> cacheRepoProvider;
    public Provider<RailwayApi> passengerRepoProvider;
    public Provider<HotelApi> configRepoProvider;
    public MembersInjector<MainHomePresenter> homePresenterMembersInjector;
    public Provider<HomeView> homeModelProvider;
    public Provider<MainOrderPresenter> orderPresenterProvider;
    public Provider<MainProfilePresenter> profilePresenterProvider;

    /**
     * All wiring happens here at construction, so a component returned by build is fully wired
     * before its first injection.
     */
    public DaggerMainComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    public final void initialize(final Builder builder) {
        // Each get asks AppComponent again, so nothing is cached here; a null result throws
        // NullPointerException with this message instead of being injected. The other app-level
        // providers below follow the same pattern.
        dataProvider = new Factory<AppCache>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public AppCache get() {
                return Preconditions.checkNotNull(appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
            }
        };
        userRepoProvider = new Factory<FlightApi>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public FlightApi get() {
                return Preconditions.checkNotNull(appComponent.getFlightApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        cacheRepoProvider = new Factory<MainApi>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public MainApi get() {
                return Preconditions.checkNotNull(appComponent.getMainApi(), "Cannot return null from a non-@Nullable component method");
            }
        };

        passengerRepoProvider = new Factory<RailwayApi>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public RailwayApi get() {
                return Preconditions.checkNotNull(appComponent.getRailwayApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        configRepoProvider = new Factory<HotelApi>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public HotelApi get() {
                return Preconditions.checkNotNull(appComponent.getHotelApi(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The five app-level providers must exist before this call; the home injector takes five,
        // the order and profile injectors below take four each, and dataProvider is shared by all
        // three.
        homePresenterMembersInjector = HomePresenterMembersInjector.create(dataProvider, userRepoProvider, cacheRepoProvider,
                passengerRepoProvider, configRepoProvider);

        // The view provider comes from the HomeModule given to the builder, and the presenter
        // factory needs both it and the members injector, so these two lines follow the injector.
        homeModelProvider = HomeModuleProvideViewFactory.create(builder.homeModule);
        homePresenterProvider = HomePresenterFactory.create(homePresenterMembersInjector, homeModelProvider);

        // Only the order injector takes this provider, so it is created just before that injector.
        orderRepoProvider = new Factory<TrainOrderApi>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public TrainOrderApi get() {
                return Preconditions.checkNotNull(appComponent.getTrainOrderApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        orderPresenterMembersInjector = OrderPresenterMembersInjector.create(dataProvider, orderRepoProvider,
                userRepoProvider, configRepoProvider);

        orderModelProvider = OrderModuleProvideViewFactory.create(builder.orderModule);
        orderPresenterProvider = OrderPresenterFactory.create(orderPresenterMembersInjector, orderModelProvider);

        // Only the profile injector takes this provider, so it is created just before that
        // injector.
        profileRepoProvider = new Factory<UserApi>() {
            public final AppComponent appComponent = builder.appComponent;

            @Override
            public UserApi get() {
                return Preconditions.checkNotNull(appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        profilePresenterMembersInjector = ProfilePresenterMembersInjector.create(dataProvider, cacheRepoProvider,
                passengerRepoProvider, profileRepoProvider);
        profileModelProvider = ProfileModuleProvideViewFactory.create(builder.profileModule);
        profilePresenterProvider = ProfilePresenterFactory.create(profilePresenterMembersInjector, profileModelProvider);

        // Created last because it needs all three presenter providers to exist.
        mainActivityMembersInjector = MainActivity_MembersInjector.create(homePresenterProvider,
                orderPresenterProvider, profilePresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Setters reject null at once; build also fails for any part never set, for example skipping
     * setOrderModule makes build throw IllegalStateException naming the OrderModule canonical
     * name.
     */
    public static final class Builder {
        public HomeModule homeModule;
        public OrderModule orderModule;
        public ProfileModule profileModule;
        public AppComponent appComponent;
        public Builder() {
        }

        public MainComponent build() {
            if (homeModule == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (orderModule == null) {
                throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
            }

            if (profileModule == null) {
                throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // The checks above ensure initialize sees non-null modules and a non-null
            // AppComponent.
            return new DaggerMainComponent(this);
        }

        public Builder setHomeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder setOrderModule(OrderModule orderModule) {
            this.orderModule = Preconditions.checkNotNull(orderModule);
            return this;
        }

        public Builder setProfileModule(ProfileModule profileModule) {
            this.profileModule = Preconditions.checkNotNull(profileModule);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

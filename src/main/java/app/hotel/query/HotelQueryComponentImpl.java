/*
 * Dagger component implementation that builds the provider chain for the hotel query screen. The
 * builder must receive both a HotelQueryModule and an AppComponent. initialize wraps the app
 * component's cache and hotel API in factories, uses them to inject the presenter, pairs that with
 * a view from the module, and ends with an injector that puts the presenter into the activity.
 * inject is the single entry point and only runs that last injector.
 */
package app.hotel.query;

import com.melverex.app.category.hotel.query.HotelQueryActivity;
import com.melverex.app.category.hotel.query.HotelQueryPresenter;

import app.api.HotelApi;
import app.core.AppCache;
import app.core.AppComponent;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotelQueryComponentImpl implements HotelQueryComponent {
    public Provider<AppCache> appModelProvider;

    public Provider<HotelApi> hotelServiceProvider;

    public MembersInjector<HotelQueryPresenter> presenterMembersInjector;

    public Provider<HotelSelectorView> viewProvider;

    public Provider<HotelQueryPresenter> presenterProvider;

    public MembersInjector<HotelQueryActivity> activityMembersInjector;

    public HotelQueryComponentImpl(HotelQueryComponentBuilder builder) {
        initialize(builder);
    }

    public static HotelQueryComponentBuilder builder() {
        return new HotelQueryComponentBuilder();
    }

    public final void initialize(final HotelQueryComponentBuilder builder) {

        // Each factory captures the builder's app component when initialize runs and calls it on
        // every get, so a null result surfaces as a NullPointerException with this message at
        // injection time, not at build time.
        this.appModelProvider = new Factory<AppCache>() {
            public final AppComponent appComponent = builder.appComponent;
            @Override
            public AppCache get() {
                return Preconditions.checkNotNull(
                        appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
            }
        };

        this.hotelServiceProvider = new Factory<HotelApi>() {
            public final AppComponent appComponent = builder.appComponent;
            @Override
            public HotelApi get() {
                return Preconditions.checkNotNull(
                        appComponent.getHotelApi(), "Cannot return null from a non-@Nullable component method");
            }
        };

        // The order matters: the presenter injector needs both service providers, the presenter
        // provider needs that injector and the view provider, and the activity injector needs the
        // presenter provider. Reordering would pass a still-null field to create.
        this.presenterMembersInjector = HotelQueryPresenterInjector.create(appModelProvider, hotelServiceProvider);

        this.viewProvider = HotelQueryViewFactory.create(builder.module);

        this.presenterProvider = HotelQueryPresenterFactory.create(presenterMembersInjector, viewProvider);

        this.activityMembersInjector = HotelQueryActivityInjector.create(presenterProvider);
    }

    @Override
    public void inject(HotelQueryActivity activity) {
        activityMembersInjector.injectMembers(activity);
    }

    public static final class HotelQueryComponentBuilder {
        public HotelQueryModule module;

        public AppComponent appComponent;

        public HotelQueryComponentBuilder() {
        }

        /**
         * A missing module or app component throws IllegalStateException naming the class that was
         * not set.
         */
        public HotelQueryComponent build() {
            if (module == null) {
                throw new IllegalStateException(HotelQueryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HotelQueryComponentImpl(this);
        }

        public HotelQueryComponentBuilder module(HotelQueryModule module) {
            // The setters reject null at once, so the checks in build only catch a setter that was
            // never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public HotelQueryComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}

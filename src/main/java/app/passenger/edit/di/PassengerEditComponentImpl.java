/*
 * Wires the passenger edit object graph by hand. Three providers pull the cache, railway API and
 * user API out of AppComponent, and those feed a presenter members injector. The module supplies
 * the view, and the presenter factory combines both into a presenter provider that the activity
 * injector uses. All providers are built once in initialize during construction and then shared by
 * every inject call. Create it via builder(), setting both the module and AppComponent before
 * build().
 */
package app.passenger.edit.di;

import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;
import com.melverex.app.category.passenger.edit.PassengerEditActivity;
import com.melverex.app.category.passenger.edit.PassengerEditPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PassengerEditComponentImpl implements PassengerEditComponent {
  public Provider<AppCache> appModelProvider;

  public Provider<RailwayApi> railwayServiceProvider;

  public Provider<UserApi> userServiceProvider;

  public MembersInjector<PassengerEditPresenter> presenterMembersInjector;

  public Provider<PassengerEditView> viewProvider;

  public Provider<PassengerEditPresenter> presenterProvider;

  public MembersInjector<PassengerEditActivity> activityMembersInjector;

  public PassengerEditComponentImpl(PassengerEditComponentBuilder builder) {
    initialize(builder);
  }

  public static PassengerEditComponentBuilder builder() {
    return new PassengerEditComponentBuilder();
  }

  /**
   * Order matters: each create method captures the references passed in at call time, so every
   * provider must be assigned before the one that consumes it, or a null field would be captured.
   */
  public final void initialize(final PassengerEditComponentBuilder builder) {
    this.appModelProvider =
        new Factory<AppCache>() {
          // Each anonymous factory copies the AppComponent reference when built, so later changes
          // to the builder do not affect it; get delegates on every call and rejects a null result
          // with NullPointerException.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.railwayServiceProvider =
        new Factory<RailwayApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public RailwayApi get() {
            return Preconditions.checkNotNull(
                appComponent.getRailwayApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userServiceProvider =
        new Factory<UserApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterMembersInjector =
        PassengerEditPresenter_MembersInjector.create(
            appModelProvider, railwayServiceProvider, userServiceProvider);
    this.viewProvider = PassengerEditModule_ProvideViewFactory.create(builder.passengerEditModule);
    this.presenterProvider =
        PassengerEditPresenter_Factory.create(presenterMembersInjector, viewProvider);
    this.activityMembersInjector =
        PassengerEditActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Delegates to the activity injector, which obtains a new presenter for each call.
   */
  @Override
  public void inject(PassengerEditActivity passengerEditActivity) {
    activityMembersInjector.injectMembers(passengerEditActivity);
  }

  public static final class PassengerEditComponentBuilder {
    public PassengerEditModule passengerEditModule;

    public AppComponent appComponent;

    public PassengerEditComponentBuilder() {}

    /**
     * Both dependencies are required; a missing one raises IllegalStateException naming the unset
     * type, with the module checked first.
     */
    public PassengerEditComponent build() {
      if (passengerEditModule == null) {
        throw new IllegalStateException(
            PassengerEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PassengerEditComponentImpl(this);
    }

    /**
     * Setters reject null immediately, so build only sees null when a setter was never called.
     */
    public PassengerEditComponentBuilder passengerEditModule(
        PassengerEditModule passengerEditModule) {
      this.passengerEditModule = Preconditions.checkNotNull(passengerEditModule);
      return this;
    }

    public PassengerEditComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the passenger-management screen: the builder collects a module and an AppComponent, and
 * initialize chains providers that inject uses to fill the activity's presenter field. Three
 * providers fetch the cache and two API objects from the AppComponent on each get call, and each
 * fails fast on a null result. These feed a presenter members injector, which joins the module's
 * view provider in a presenter factory. That factory backs the activity injector, so each inject
 * call creates a new presenter.
 */
package app.passenger.adapter;

import com.melverex.app.category.passenger.manage.PassengerManageActivity;
import com.melverex.app.category.passenger.manage.PassengerManagePresenter;

import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerPassengerManageComponent implements PassengerManageComponent {
  public Provider<AppCache> appModelProvider;
  public Provider<UserApi> userServiceProvider;
  public Provider<RailwayApi> railwayServiceProvider;
  public MembersInjector<PassengerManagePresenter> presenterMembersInjector;
  public Provider<PassengerListView> passengerViewProvider;
  public Provider<PassengerManagePresenter> presenterProvider;
  public MembersInjector<PassengerManageActivity> activityMembersInjector;

  public DaggerPassengerManageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each provider is passed by reference into the next factory.
   * Reading a field before it is assigned would hand a null provider downstream.
   */
  public final void initialize(final Builder builder) {

    this.appModelProvider =
        new Factory<AppCache>() {
          // Captured when initialize runs, so a later change to the builder's appComponent field
          // does not reach this provider.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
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

    this.railwayServiceProvider =
        new Factory<RailwayApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public RailwayApi get() {
            return Preconditions.checkNotNull(
                appComponent.getRailwayApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        PassengerManagePresenter_MembersInjector.create(
            appModelProvider, userServiceProvider, railwayServiceProvider);

    this.passengerViewProvider =
        PassengerManageModule_ProvideViewFactory.create(builder.module);

    // No scoping wraps this factory, so every get call constructs and injects a new presenter.
    this.presenterProvider =
        PassengerManagePresenter_Factory.create(presenterMembersInjector, passengerViewProvider);

    this.activityMembersInjector =
        PassengerManageActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PassengerManageActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public PassengerManageModule module;
    public AppComponent appComponent;

    public Builder() {}

    /**
     * Both dependencies are required, and build throws IllegalStateException naming the missing
     * class rather than failing later inside a provider.
     */
    public PassengerManageComponent build() {
      if (module == null) {
        throw new IllegalStateException(PassengerManageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPassengerManageComponent(this);
    }

    public Builder module(PassengerManageModule module) {
      // A null module is rejected here, before build is ever reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

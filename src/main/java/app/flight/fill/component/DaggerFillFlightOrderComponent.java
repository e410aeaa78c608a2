/*
 * Wires the object graph for the flight-order fill screen. initialize builds three providers that
 * read AppCache, FlightApi and UserApi from the parent AppComponent, and a fourth that reads the
 * view from FillFlightOrderModule. These feed a presenter factory, and that factory goes to the
 * activity injector. The Builder must receive both the module and the AppComponent before build,
 * and build passes the Builder to the constructor so initialize can read them. inject then sets
 * the activity's presenter field; the presenter factory constructs a new presenter each time,
 * since nothing here caches one.
 */
package app.flight.fill.component;

import com.melverex.app.category.flight.fill.FillFlightOrderActivity;
import com.melverex.app.category.flight.fill.FillFlightOrderPresenter;

import app.api.FlightApi;
import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerFillFlightOrderComponent implements FillFlightOrderComponent {
  /**
   * Each of the three app-level providers asks the AppComponent again on every get(). If the
   * AppComponent returns null, get() throws a NullPointerException with the given message.
   */
  public Provider<AppCache> appModelProvider;

  public Provider<FlightApi> flightServiceProvider;

  public Provider<UserApi> userServiceProvider;

  public MembersInjector<FillFlightOrderPresenter> presenterMembersInjector;

  public Provider<FillFlightOrderViewContract> viewProvider;

  public Provider<FillFlightOrderPresenter> presenterProvider;

  public MembersInjector<FillFlightOrderActivity> activityMembersInjector;

  public DaggerFillFlightOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters. The presenter injector needs the three app providers, the
   * presenter factory needs that injector and the view provider, and the activity injector needs
   * the presenter factory. Reordering these assignments would hand null providers to create.
   */
  public final void initialize(final Builder builder) {
    this.appModelProvider =
        new Factory<AppCache>() {
          // The AppComponent is captured when the provider is built, so a later change to the
          // Builder's field does not reach this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.flightServiceProvider =
        new Factory<FlightApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public FlightApi get() {
            return Preconditions.checkNotNull(
                appComponent.getFlightApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userServiceProvider =
        new Factory<UserApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector = app.flight.fill.component.FillFlightOrderPresenter_MembersInjector.create(
            appModelProvider, flightServiceProvider, userServiceProvider);

    this.viewProvider = FillFlightOrderModule_ProvideViewFactory.create(builder.fillFlightOrderModule);

    this.presenterProvider = app.flight.fill.component.FillFlightOrderPresenter_Factory.create(
            presenterMembersInjector, viewProvider);

    this.activityMembersInjector = app.flight.fill.component.FillFlightOrderActivity_MembersInjector.create(
            presenterProvider);
  }

  @Override
  public void inject(FillFlightOrderActivity activity) {
    // The activity injector gets a new presenter from presenterProvider and assigns it to the
    // activity.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public FillFlightOrderModule fillFlightOrderModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Both dependencies are required. A missing one raises IllegalStateException naming the
     * missing type, instead of failing later inside a provider.
     */
    public FillFlightOrderComponent build() {
      if (fillFlightOrderModule == null) {
        throw new IllegalStateException(
            FillFlightOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFillFlightOrderComponent(this);
    }

    public Builder fillFlightOrderModule(FillFlightOrderModule fillFlightOrderModule) {
      // Null is rejected here straight away, so build's null checks only catch setters that were
      // never called.
      this.fillFlightOrderModule = Preconditions.checkNotNull(fillFlightOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

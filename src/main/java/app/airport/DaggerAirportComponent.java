/*
 * Wires the airport screen's objects. A Builder collects an AirportModule and an AppComponent,
 * then initialize chains providers so that injecting an AirportActivity builds a presenter from
 * the module's view, fills its cache and flight API fields from AppComponent, and assigns it to
 * the activity. initialize must create providers in dependency order, since each factory takes the
 * ones built before it.
 */
package app.airport;

import com.melverex.app.category.flight.airport.AirportActivity;
import com.melverex.app.category.flight.airport.AirportPresenter;

import app.api.FlightApi;
import app.core.AppCache;
import app.core.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAirportComponent implements AirportComponent {
  private Provider<AppCache> appModelProvider;

  private Provider<FlightApi> flightServiceProvider;

  private MembersInjector<AirportPresenter> presenterMembersInjector;

  private Provider<AirportListView> viewProvider;

  private Provider<AirportPresenter> presenterProvider;

  private MembersInjector<AirportActivity> activityMembersInjector;

  private DaggerAirportComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The cache and flight API providers call AppComponent on every get and reject a null result
    // with a NullPointerException.
    this.appModelProvider =
        new Factory<AppCache>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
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

    this.presenterMembersInjector =
        AirportPresenter_MembersInjector.create(appModelProvider, flightServiceProvider);

    this.viewProvider = AirportModule_ProvideViewFactory.create(builder.airportModule);

    // Unscoped, so each activity injection builds a new presenter.
    this.presenterProvider =
        AirportPresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = AirportActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AirportActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AirportModule airportModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with IllegalStateException naming its
     * class.
     */
    public AirportComponent build() {
      if (airportModule == null) {
        throw new IllegalStateException(AirportModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAirportComponent(this);
    }

    public Builder setAirportModule(AirportModule airportModule) {
      // Passing null throws immediately rather than at build.
      this.airportModule = Preconditions.checkNotNull(airportModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Builds the object graph for SaleFlightActivity. A Builder collects a SaleFlightModule and an
 * AppComponent, and the private constructor turns them into a chain of providers. AppCache and
 * FlightApi come from the AppComponent, and the view comes from the module. These feed
 * SaleFlightPresenter_Factory, whose presenters reach the activity through
 * SaleFlightActivityMembersInjector. Nothing is cached, so every inject call builds a new
 * presenter and asks the AppComponent afresh for both services.
 */
package app.category.sale.flight.di;

import com.melverex.app.category.sale.flight.SaleFlightActivity;
import com.melverex.app.category.sale.flight.SaleFlightPresenter;

import app.api.FlightApi;
import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSaleFlightComponent implements SaleFlightComponent {
  private Provider<SaleFlightView> viewProvider;

  private Provider<AppCache> appModelProvider;

  private Provider<FlightApi> flightServiceProvider;

  private MembersInjector<SaleFlightPresenter> presenterMembersInjector;

  private Provider<SaleFlightPresenter> presenterProvider;

  private MembersInjector<SaleFlightActivity> activityMembersInjector;

  private DaggerSaleFlightComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built after the ones it wraps. The create methods store
   * the references they are handed, so a provider not yet set at that point would be stored as
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.appModelProvider =
        new Factory<AppCache>() {
          // The factory reads the AppComponent once, when it is made. Each get call then asks it
          // again and throws NullPointerException with this message if it returns null.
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

    this.presenterMembersInjector =
        SaleFlightPresenter_MembersInjector.create(appModelProvider, flightServiceProvider);

    this.viewProvider =
        SaleFlightModule_ProvideViewFactory.create(builder.saleFlightModule);

    this.presenterProvider =
        SaleFlightPresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector =
        SaleFlightActivityMembersInjector.create(presenterProvider);
  }

  /**
   * Runs the whole chain for the given activity and assigns a newly built presenter to its
   * presenter field.
   */
  @Override
  public void inject(SaleFlightActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SaleFlightModule saleFlightModule;

    private AppComponent appComponent;

    private Builder() {}

    public SaleFlightComponent build() {
      // build needs both setters to have run. A missing one fails here with IllegalStateException
      // naming its class, rather than later inside a provider.
      if (saleFlightModule == null) {
        throw new IllegalStateException(SaleFlightModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaleFlightComponent(this);
    }

    public Builder saleFlightModule(SaleFlightModule saleFlightModule) {
      this.saleFlightModule = Preconditions.checkNotNull(saleFlightModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

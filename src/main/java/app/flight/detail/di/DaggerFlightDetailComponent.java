/*
 * Builds the object graph for the flight detail screen and injects it into a FlightDetailActivity.
 * The Builder collects a FlightDetailModule and an AppComponent. initialize then wires providers
 * in dependency order: three app-level providers feed the presenter's field injector, the module
 * supplies the view, the presenter factory combines both, and the activity injector pulls a
 * presenter from that factory. None of the providers cache, so each inject call builds a fresh
 * presenter and asks the AppComponent again for the cache and both APIs.
 */
package app.flight.detail.di;

import app.core.AppCache;
import app.core.AppComponent;
import app.api.MainApi;
import app.api.TrainOrderApi;
import com.melverex.app.category.flight.detail.FlightDetailActivity;
import com.melverex.app.category.flight.detail.FlightDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFlightDetailComponent implements FlightDetailComponent {
  public Provider<AppCache> appModelProvider;
  public Provider<MainApi> adminServiceProvider;
  public Provider<TrainOrderApi> orderServiceProvider;
  public MembersInjector<FlightDetailPresenter> presenterMembersInjector;
  public Provider<FlightDetailContract> viewProvider;
  public Provider<FlightDetailPresenter> presenterProvider;
  public MembersInjector<FlightDetailActivity> activityMembersInjector;

  public DaggerFlightDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {
    // Each app-level factory copies builder.appComponent once here and calls its getter on every
    // get. A null result throws NullPointerException with the message below.
    this.appModelProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.adminServiceProvider =
        new Factory<MainApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public MainApi get() {
            return Preconditions.checkNotNull(
                appComponent.getMainApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.orderServiceProvider =
        new Factory<TrainOrderApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public TrainOrderApi get() {
            return Preconditions.checkNotNull(
                appComponent.getTrainOrderApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Order matters because each provider below is passed to the next: the presenter injector must
    // exist before the presenter factory, and that factory before the activity injector.
    this.presenterMembersInjector =
        FlightDetailPresenter_MembersInjector.create(
            appModelProvider, adminServiceProvider, orderServiceProvider);
    this.viewProvider = FlightDetailModule_ProvideViewFactory.create(builder.module);
    this.presenterProvider =
        FlightDetailPresenter_Factory.create(presenterMembersInjector, viewProvider);
    this.activityMembersInjector = FlightDetailActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FlightDetailActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public FlightDetailModule module;
    public AppComponent appComponent;

    public Builder() {}

    /**
     * Both the module and the AppComponent must be set first; a missing one throws
     * IllegalStateException naming its class.
     */
    public FlightDetailComponent build() {
      if (module == null) {
        throw new IllegalStateException(FlightDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightDetailComponent(this);
    }

    /**
     * Passing null throws NullPointerException here rather than at build time.
     */
    public Builder module(FlightDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the dependency graph that injects a NoCompleteOrderActivity. A Builder collects a
 * NoCompleteOrderModule and an AppComponent, and the constructor runs initialize once. initialize
 * chains the providers: three factories reading the cache and two APIs from the AppComponent, a
 * presenter members injector over them, a view provider from the module, a presenter factory
 * combining those two, and an activity members injector over that factory. inject delegates to the
 * last injector, and the presenter factory constructs anew on each get(), so every inject call
 * builds a new presenter.
 */
package app.order.complete.di;

import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.core.AppComponent;

import com.melverex.app.category.order.no.complete.NoCompleteOrderActivity;
import com.melverex.app.category.order.no.complete.NoCompleteOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerNoCompleteOrderComponent implements NoCompleteOrderComponent {
  public Provider<AppCache> appModelProvider;

  public Provider<TrainOrderApi> orderServiceProvider;

  public Provider<RailwayApi> railwayServiceProvider;

  public MembersInjector<NoCompleteOrderPresenter> presenterMembersInjector;

  public Provider<NoCompleteOrderView> viewProvider;

  public Provider<NoCompleteOrderPresenter> presenterProvider;

  public MembersInjector<NoCompleteOrderActivity> activityMembersInjector;

  public DaggerNoCompleteOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // Each anonymous factory copies builder.appComponent into its own field and queries it on
    // every get(), rejecting null results. Nothing is cached.
    this.appModelProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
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

    this.railwayServiceProvider =
        new Factory<RailwayApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public RailwayApi get() {
            return Preconditions.checkNotNull(
                appComponent.getRailwayApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters here: each provider below takes the ones assigned above as arguments, so those
    // must already be set.
    this.presenterMembersInjector =
        NoCompleteOrderPresenterMembersInjector.create(
            appModelProvider, orderServiceProvider, railwayServiceProvider);

    // The view comes from the module given to the builder, and the module returns the same object
    // for every request.
    this.viewProvider =
        NoCompleteOrderModuleFactory.create(builder.noCompleteOrderModule);

    this.presenterProvider =
        NoCompleteOrderPresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector =
        NoCompleteOrderActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(NoCompleteOrderActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public NoCompleteOrderModule noCompleteOrderModule;

    public AppComponent appComponent;

    public Builder() {}

    public NoCompleteOrderComponent build() {
      // Both dependencies are mandatory. build fails with an IllegalStateException naming the
      // missing type, instead of failing later inside a provider.
      if (noCompleteOrderModule == null) {
        throw new IllegalStateException(NoCompleteOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoCompleteOrderComponent(this);
    }

    /**
     * Setters reject null at once through checkNotNull and return the builder for chaining.
     * Calling one twice keeps the last value.
     */
    public Builder noCompleteOrderModule(NoCompleteOrderModule noCompleteOrderModule) {
      this.noCompleteOrderModule = Preconditions.checkNotNull(noCompleteOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

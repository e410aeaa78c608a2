/*
 * Builds the fill-order screen's object graph. The Builder requires a FillTrainOrderModule and an
 * AppComponent, and the constructor runs initialize once. initialize chains providers:
 * AppComponent getters feed the presenter's member injector, and the module supplies the
 * view-presenter binding. Both then build the presenter factory, and that factory backs the
 * activity injector. inject only delegates to the activity injector, so no presenter is obtained
 * until it runs.
 */
package app.category.train.fill.di;

import com.melverex.app.category.train.fill.FillTrainOrderActivity;
import com.melverex.app.category.train.fill.FillTrainOrderPresenter;

import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FillTrainOrderComponentImpl implements FillTrainOrderComponent {
  public Provider<AppCache> apiServiceProvider;

  public Provider<RailwayApi> trainDataProvider;

  public Provider<TrainOrderApi> orderStoreProvider;

  public Provider<UserApi> sessionStoreProvider;

  public MembersInjector<FillTrainOrderPresenter> presenterMembersInjector;

  public Provider<FillTrainOrderPresenterInterface> viewPresenterProvider;

  public Provider<FillTrainOrderPresenter> presenterProvider;

  public MembersInjector<FillTrainOrderActivity> activityMembersInjector;

  public FillTrainOrderComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public final void initialize(final Builder builder) {

    // Each of these four factories copies builder.appComponent into a field and calls the matching
    // getter on every get; a null result is rejected with NullPointerException by checkNotNull.
    this.apiServiceProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.trainDataProvider =
        new Factory<RailwayApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public RailwayApi get() {
            return Preconditions.checkNotNull(
                appComponent.getRailwayApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderStoreProvider =
        new Factory<TrainOrderApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public TrainOrderApi get() {
            return Preconditions.checkNotNull(
                appComponent.getTrainOrderApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.sessionStoreProvider =
        new Factory<UserApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Order matters: each provider must be assigned before it is passed on here and below, or a
    // null value would be captured.
    this.presenterMembersInjector =
        FillTrainOrderPresenter_MembersInjector.create(
            apiServiceProvider, trainDataProvider, orderStoreProvider, sessionStoreProvider);

    // When reached through build, builder.module is non-null because build checks it first.
    this.viewPresenterProvider = FillTrainOrderModule_ProvideFactory.create(builder.module);

    this.presenterProvider =
        FillTrainOrderPresenter_Factory.create(presenterMembersInjector, viewPresenterProvider);

    this.activityMembersInjector =
        FillTrainOrderActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(FillTrainOrderActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public FillTrainOrderModule module;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Both dependencies must be set through the setters first; a missing one raises
     * IllegalStateException naming its class, and each successful call returns a new component.
     */
    public FillTrainOrderComponent build() {
      if (module == null) {
        throw new IllegalStateException(FillTrainOrderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FillTrainOrderComponentImpl(this);
    }

    /**
     * Each setter rejects null at once and returns the builder for chaining; setting the same
     * value twice keeps the last one.
     */
    public Builder module(FillTrainOrderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

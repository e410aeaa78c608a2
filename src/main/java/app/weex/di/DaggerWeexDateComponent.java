/*
 * Wires the date screen so that inject(WeexDateActivity) can give the activity a presenter. Three
 * providers forward AppCache, RailwayApi and TrainOrderApi from the AppComponent; MainApi is not
 * among them. A members injector puts those three into each new presenter, and the presenter
 * factory builds the presenter with the module's view and then runs that injector. Builder must
 * receive both the module and the AppComponent before build().
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexDateActivity;
import com.melverex.app.category.weex.WeexDatePresenter;

import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerWeexDateComponent implements WeexDateComponent {
  /**
   * Calls back into the AppComponent on every get(); this class keeps no instance of its own.
   */
  public Provider<AppCache> appModelProvider;

  public Provider<RailwayApi> railwayServiceProvider;

  public Provider<TrainOrderApi> orderServiceProvider;

  public MembersInjector<WeexDatePresenter> weexDatePresenterMembersInjector;

  public Provider<WeexDateView> viewProvider;

  public Provider<WeexDatePresenter> presenterProvider;

  public MembersInjector<WeexDateActivity> weexDateActivityMembersInjector;

  public DaggerWeexDateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field must be assigned before the create() call that takes it, since the
   * injector and factories store the references they are given.
   */
  public final void initialize(final Builder builder) {

    this.appModelProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            // A null from the AppComponent is turned into a NullPointerException carrying this
            // message.
            return Preconditions.checkNotNull(
                appComponent.getAppCache(),
                "Cannot return null from a non-@Nullable component method");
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

    this.orderServiceProvider =
        new Factory<TrainOrderApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public TrainOrderApi get() {
            return Preconditions.checkNotNull(
                appComponent.getTrainOrderApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.weexDatePresenterMembersInjector =
        WeexDatePresenter_MembersInjector.create(
            appModelProvider, railwayServiceProvider, orderServiceProvider);

    this.viewProvider = WeexDateModule_ProvideViewFactory.create(builder.module);

    // Unscoped, so each get() constructs a new WeexDatePresenter and injects it.
    this.presenterProvider =
        WeexDatePresenter_Factory.create(weexDatePresenterMembersInjector, viewProvider);

    this.weexDateActivityMembersInjector =
        WeexDateActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WeexDateActivity weexDateActivity) {
    // A null activity makes the injector throw NullPointerException.
    weexDateActivityMembersInjector.injectMembers(weexDateActivity);
  }

  public static final class Builder {
    public WeexDateModule module;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * A missing module or AppComponent throws IllegalStateException naming the missing type's
     * canonical name, and no component is constructed.
     */
    public WeexDateComponent build() {
      if (module == null) {
        throw new IllegalStateException(WeexDateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeexDateComponent(this);
    }

    public Builder module(WeexDateModule module) {
      // Null is rejected immediately with NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

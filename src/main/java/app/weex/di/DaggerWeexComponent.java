/*
 * Wires the Weex screen so that inject(WeexActivity) can hand the activity a ready presenter.
 * initialize builds a chain of providers once: four of them forward to the AppComponent
 * dependency, a members injector fills a new presenter's service fields from those four, the
 * module supplies the view, and the presenter factory combines the view and the injector.
 * Instances come only from Builder, which refuses to build until both the module and the
 * AppComponent are set.
 */
package app.weex.di;

import com.melverex.app.category.weex.WeexActivity;
import com.melverex.app.category.weex.WeexPresenter;

import app.api.MainApi;
import app.api.RailwayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerWeexComponent implements WeexComponent {
  /**
   * Each get() calls AppComponent.getAppCache() again, because nothing is cached here; whether the
   * same AppCache comes back each time depends on the AppComponent.
   */
  public Provider<AppCache> appModelProvider;

  public Provider<MainApi> adminServiceProvider;

  public Provider<RailwayApi> railwayServiceProvider;

  public Provider<TrainOrderApi> orderServiceProvider;

  public MembersInjector<WeexPresenter> weexPresenterMembersInjector;

  public Provider<WeexView> viewProvider;

  public Provider<WeexPresenter> presenterProvider;

  public MembersInjector<WeexActivity> weexActivityMembersInjector;

  public DaggerWeexComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters: each create() call stores the provider fields as they are at that
   * moment. A provider must be assigned before the step that passes it on, or a null is stored and
   * fails only later, at injection time.
   */
  public final void initialize(final Builder builder) {

    this.appModelProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            // A null from the AppComponent becomes a NullPointerException with this message, so a
            // null service never reaches the presenter.
            return Preconditions.checkNotNull(
                appComponent.getAppCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.adminServiceProvider =
        new Factory<MainApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public MainApi get() {
            return Preconditions.checkNotNull(
                appComponent.getMainApi(),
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

    this.weexPresenterMembersInjector =
        WeexPresenter_MembersInjector.create(
            appModelProvider, adminServiceProvider, railwayServiceProvider, orderServiceProvider);

    this.viewProvider = WeexModule_ProvideViewFactory.create(builder.module);

    // Not scoped: each get() builds and injects a new WeexPresenter, so every inject call gives
    // the activity its own presenter.
    this.presenterProvider =
        WeexPresenter_Factory.create(weexPresenterMembersInjector, viewProvider);

    this.weexActivityMembersInjector = WeexActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WeexActivity weexActivity) {
    weexActivityMembersInjector.injectMembers(weexActivity);
  }

  public static final class Builder {
    public WeexModule module;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Both checks run before the constructor, so initialize never sees a missing dependency. For
     * example, with only module set, this throws IllegalStateException naming AppComponent's
     * canonical name.
     */
    public WeexComponent build() {
      if (module == null) {
        throw new IllegalStateException(WeexModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWeexComponent(this);
    }

    public Builder module(WeexModule module) {
      // A null module is rejected here at once with NullPointerException rather than later in
      // build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

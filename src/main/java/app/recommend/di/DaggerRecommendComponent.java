/*
 * Wires the recommend screen's object graph and injects it into a RecommendActivity. Call
 * builder(), setRecommendModule, setAppComponent and build(), in that order, before calling
 * inject. initialize builds three app-level providers that read AppCache, UserApi and MainApi from
 * AppComponent. It passes them to the presenter field injector and combines that injector with the
 * RecommendView from RecommendModule in the presenter factory. The activity injector uses that
 * factory, so each inject call creates a new RecommendPresenter.
 */
package app.recommend.di;

import static dagger.internal.Preconditions.checkNotNull;

import app.api.MainApi;
import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;

import com.melverex.app.category.other.recommend.RecommendActivity;
import com.melverex.app.category.other.recommend.RecommendPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerRecommendComponent implements RecommendComponent {
  public Provider<AppCache> appModelProvider;

  public Provider<UserApi> userServiceProvider;

  public Provider<MainApi> adminServiceProvider;

  public MembersInjector<RecommendPresenter> recommendPresenterMembersInjector;

  public Provider<RecommendView> recommendPresenterContractProvider;

  public Provider<RecommendPresenter> recommendPresenterProvider;

  public MembersInjector<RecommendActivity> recommendActivityMembersInjector;

  /**
   * Wiring happens once, here; the stored providers are then reused by every inject call.
   */
  public DaggerRecommendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // The three anonymous factories each keep builder.appComponent and ask it on every get(), so a
    // later change in what AppComponent returns is seen by the next injection. A null answer fails
    // with NullPointerException.
    this.appModelProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return checkNotNull(
                appComponent.getAppCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userServiceProvider =
        new Factory<UserApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return checkNotNull(
                appComponent.getUserApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.adminServiceProvider =
        new Factory<MainApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public MainApi get() {
            return checkNotNull(
                appComponent.getMainApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Built after the three app-level providers it takes, and before the presenter factory that
    // needs it; changing this order would pass null providers along.
    this.recommendPresenterMembersInjector =
        RecommendPresenterMembersInjector.create(
            appModelProvider, userServiceProvider, adminServiceProvider);

    // The view is whatever object was given to the RecommendModule constructor, re-read through
    // the module each time.
    this.recommendPresenterContractProvider =
        RecommendModuleFactory.create(builder.recommendModule);

    // Constructor-then-fields: the factory builds RecommendPresenter from the view and then
    // applies the field injector.
    this.recommendPresenterProvider =
        RecommendPresenterFactory.create(
            recommendPresenterMembersInjector, recommendPresenterContractProvider);

    this.recommendActivityMembersInjector =
        RecommendActivityMembersInjector.create(recommendPresenterProvider);
  }

  @Override
  public void inject(RecommendActivity activity) {
    // A null activity is rejected by the injector with NullPointerException.
    recommendActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public RecommendModule recommendModule;

    public AppComponent appComponent;

    public Builder() {}

    public RecommendComponent build() {
      // build() checks the module first, so if both values are missing the error names
      // RecommendModule.
      if (recommendModule == null) {
        throw new IllegalStateException(RecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendComponent(this);
    }

    public Builder setRecommendModule(RecommendModule recommendModule) {
      // The setters refuse null at once with NullPointerException and return the same builder so
      // calls can be chained.
      this.recommendModule = checkNotNull(recommendModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Dagger component for the launch screen. Its Builder refuses to build without both the
 * SplashModule and the AppComponent. initialize creates the providers in order, each taking the
 * ones before it: app cache and MainApi from the AppComponent, the presenter's member injector, a
 * view provider inlined over the module, then the presenter factory. inject sets the presenter
 * itself, without an activity member injector, and nothing is scoped, so each inject builds a new
 * SplashPresenter.
 */
package app.splash;

import com.melverex.app.category.other.splash.SplashActivity;
import com.melverex.app.category.other.splash.SplashPresenter;

import app.api.MainApi;
import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the launch screen's presenter from the module's view plus the app cache and MainApi and
 * sets it on SplashActivity.
 */
public final class DaggerSplashComponent implements SplashComponent {

  /**
   * Asks the AppComponent on every get and fails with a NullPointerException if it returns null.
   */
  public Provider<AppCache> appModelProvider;

  public Provider<MainApi> adminServiceProvider;

  /**
   * Fills the presenter's app cache and MainApi fields after construction.
   */
  public MembersInjector<SplashPresenter> presenterMembersInjector;

  public Provider<SplashView> viewProvider;

  public Provider<SplashPresenter> presenterProvider;

  public DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The providers must be created in this order, since each later one takes the earlier ones as
   * arguments.
   */
  public final void initialize(final Builder builder) {

    this.appModelProvider =
            new Factory<AppCache>() {
              // The AppComponent is captured when initialize runs, so later changes to the Builder
              // are not seen.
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

    this.presenterMembersInjector =
            SplashPresenter_MembersInjector.create(appModelProvider, adminServiceProvider);

    this.viewProvider =
            new Factory<SplashView>() {
              // The module is captured in the same way, and its provideView is called on each get.
              public final SplashModule module = builder.splashModule;

              @Override
              public SplashView get() {
                return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
              }
            };

    // Each get builds the presenter with the view and then injects its fields.
    this.presenterProvider =
            SplashPresenter_Factory.create(presenterMembersInjector, viewProvider);
  }

  @Override
  public void inject(SplashActivity activity) {
    // A null activity fails here with a NullPointerException before any presenter is built.
    if (activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so a new SplashPresenter is set on each call.
    activity.presenter = presenterProvider.get();
  }


  public static final class Builder {
    public SplashModule splashModule;
    public AppComponent appComponent;

    public Builder() {}

    /**
     * Both setters must have been called before build; the first one missing is named in the
     * IllegalStateException.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder setSplashModule(SplashModule splashModule) {
      // A null module is refused here, before build runs.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

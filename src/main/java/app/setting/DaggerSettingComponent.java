/*
 * Dagger component for the settings screen. Its Builder refuses to build without both the
 * SettingModule and the AppComponent. initialize creates the providers in dependency order: app
 * cache and MainApi from the AppComponent, then the presenter's member injector, then the view
 * from the module, then the presenter factory, and last the activity injector. None of these
 * providers is scoped, so every inject builds a new SettingPresenter.
 */
package app.setting;

import com.melverex.app.category.other.setting.SettingActivity;
import com.melverex.app.category.other.setting.SettingPresenter;

import app.api.MainApi;
import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the settings screen's presenter from the module's view plus the app cache and the main
 * api, and sets it on SettingActivity.
 */
@SuppressWarnings("unchecked")
public final class DaggerSettingComponent implements SettingComponent {

  /**
   * Asks the AppComponent on every get rather than holding a cached AppCache.
   */
  public Provider<AppCache> appModelProvider;

  public Provider<MainApi> adminServiceProvider;

  public Provider<SettingView> viewProvider;

  public MembersInjector<SettingPresenter> presenterMembersInjector;

  public Provider<SettingPresenter> presenterProvider;

  public MembersInjector<SettingActivity> activityMembersInjector;

  public DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each later provider takes the earlier ones as arguments, so reordering
   * would pass nulls.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    this.appModelProvider =
            new Factory<AppCache>() {
              // The AppComponent is captured when initialize runs, so changing the Builder
              // afterwards has no effect.
              public final AppComponent appComponent = builder.appComponent;

              @Override
              public AppCache get() {
                // A null from the AppComponent fails here with a NullPointerException carrying
                // this message.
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
            SettingPresenterMembersInjector.create(appModelProvider, adminServiceProvider);

    this.viewProvider =
            SettingModuleProvideViewFactory.create(builder.settingModule);

    // The presenter is built with the view first and then gets the app cache and MainApi from the
    // member injector.
    this.presenterProvider =
            SettingPresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = SettingActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    // Sets a new presenter on the activity's presenter field.
    activityMembersInjector.injectMembers(activity);
  }


  public static final class Builder {
    public SettingModule settingModule;
    public AppComponent appComponent;

    public Builder() {}

    /**
     * Both setters must have been called before build; the first one missing is named in the
     * IllegalStateException.
     */
    public SettingComponent build() {
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder setSettingModule(SettingModule settingModule) {
      // A null module is refused here, before build runs.
      this.settingModule = Preconditions.checkNotNull(settingModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the about screen's objects. The app component supplies the cache and the module supplies
 * the view. A factory builds the presenter from the view and fills its cache field, and the
 * activity injector stores that presenter on the activity. Build it through the builder, which
 * requires both the module and the app component.
 */
package app.about;

import com.melverex.app.category.other.about.AboutActivity;
import com.melverex.app.category.other.about.AboutPresenter;

import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAboutComponent implements AboutComponent {

  public Provider<AppCache> appModelProvider;

  public Provider<AboutPresenterHost> viewProvider;

  public MembersInjector<AboutPresenter> presenterMembersInjector;

  public Provider<AboutPresenter> presenterProvider;

  public MembersInjector<AboutActivity> activityMembersInjector;

  public DaggerAboutComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is made from ones assigned before it, so reordering these steps
   * would pass null into a create call.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    this.appModelProvider =
            new Factory<AppCache>() {
              // Captured once at initialization, so later changes to the builder do not reach this
              // component.
              public final AppComponent appComponent = builder.appComponent;

              @Override
              public AppCache get() {
                // Each call asks the app component again and rejects a null cache with a
                // NullPointerException.
                return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
              }
            };

    this.presenterMembersInjector =
            AboutPresenterMembersInjector.create(appModelProvider);

    this.viewProvider =
            AboutModuleProvideViewFactory.create(builder.module);

    this.presenterProvider =
            AboutPresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = AboutActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(AboutActivity activity) {
    // Each inject builds a fresh presenter, because no provider in this chain caches its result.
    activityMembersInjector.injectMembers(activity);
  }


  public static final class Builder {
    public AboutModule module;
    public AppComponent appComponent;

    public Builder() {}

    public AboutComponent build() {
      // Both checks run in build, so a missing dependency fails here with IllegalStateException
      // rather than at injection time.
      if (module == null) {
        throw new IllegalStateException(AboutModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutComponent(this);
    }

    public Builder module(AboutModule module) {
      // Null is rejected right away with a NullPointerException, so build's checks only catch
      // setters that were never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }


    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the WelviLor screen in the same way as the login component. The Builder takes a
 * WelviLorModule and a parent AppComponent. initialize feeds AppCache and UserApi from the parent
 * into WelviLorPresenter_MembersInjector, the module's view into WelviLorPresenter_Factory, and
 * that factory into the injector for WelviLorActivity. The providers must be assigned in the order
 * shown, because each create call keeps the references it receives.
 */
package app.welvilor.di;

import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;
import com.melverex.app.category.user.welvilor.WelviLorActivity;
import com.melverex.app.category.user.welvilor.WelviLorPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class DaggerWelviLorComponent implements WelviLorComponent {
  private Provider<WelviLorPresenter> welviLorPresenterProvider;
  private Provider<AppCache> appModelProvider;
  /**
   * This provider supplies UserApi, taken from appComponent.getUserApi().
   */
  private Provider<UserApi> railwayServiceProvider;
  private Provider<WelviLorFragmentView> welviLorViewProvider;
  private MembersInjector<WelviLorPresenter> welviLorPresenterMembersInjector;

  private DaggerWelviLorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Like the UserApi provider below, this asks the parent component on every get and throws
    // NullPointerException if the parent returns null.
    this.appModelProvider =
        new Factory<AppCache>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.railwayServiceProvider =
        new Factory<UserApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return Preconditions.checkNotNull(
                appComponent.getUserApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.welviLorPresenterMembersInjector =
        WelviLorPresenter_MembersInjector.create(appModelProvider, railwayServiceProvider);
    // builder.loginModule holds the WelviLorModule given to Builder.loginModule, so this provider
    // returns the view that was passed to that module.
    this.welviLorViewProvider = WelviLorModule_ProvideViewFactory.create(builder.loginModule);
    this.welviLorPresenterProvider =
        WelviLorPresenter_Factory.create(welviLorPresenterMembersInjector, welviLorViewProvider);
    // Nothing is scoped, so each inject() call builds a new WelviLorPresenter.
    this.welviLorActivityMembersInjector =
        WelviLorActivity_MembersInjector.create(welviLorPresenterProvider);
  }

  @Override
  public void inject(WelviLorActivity loginActivity) {
    // Throws NullPointerException for a null activity; otherwise sets the activity's presenter to
    // a newly built WelviLorPresenter.
    welviLorActivityMembersInjector.injectMembers(loginActivity);
  }

  private MembersInjector<WelviLorActivity> welviLorActivityMembersInjector;

  public static final class Builder {
    private WelviLorModule loginModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or component is reported here with IllegalStateException. Null arguments
     * are already refused by the setters below.
     */
    public WelviLorComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(WelviLorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWelviLorComponent(this);
    }

    public Builder loginModule(WelviLorModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Calling a setter again replaces the earlier value; only the values held when build runs are
     * used.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

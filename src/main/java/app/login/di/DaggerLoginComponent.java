/*
 * Wires the login screen. The Builder collects a LoginModule and a parent AppComponent. initialize
 * then chains providers: AppCache and RailwayApi from the parent feed
 * LoginPresenter_MembersInjector, the module's view feeds LoginPresenter_Factory, and that factory
 * feeds the injector that fills LoginActivity. inject is the only entry point once the component
 * is built. No provider here keeps what it returns, so every inject call builds a fresh
 * LoginPresenter.
 */
package app.login.di;

import app.api.RailwayApi;
import app.core.AppCache;
import app.core.AppComponent;
import com.melverex.app.category.user.login.LoginActivity;
import com.melverex.app.category.user.login.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Login Dagger Component
 */

@SuppressWarnings("unused")
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<AppCache> appModelProvider;
  private Provider<RailwayApi> railwayServiceProvider;
  private Provider<LoginFragmentView> loginViewProvider;
  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;


  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each get() asks the parent component again, so nothing is cached. A null getAppCache() fails
    // with NullPointerException rather than being injected.
    this.appModelProvider =
        new Factory<AppCache>() {
          // The field initializer copies builder.appComponent when initialize runs, so later
          // changes to the builder do not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.railwayServiceProvider =
        new Factory<RailwayApi>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RailwayApi get() {
            return Preconditions.checkNotNull(
                appComponent.getRailwayApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // Both parent providers must be assigned before this line. create keeps the references it is
    // given, so if these steps were reordered it would store null providers, and the failure would
    // only show when inject runs.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(appModelProvider, railwayServiceProvider);
    this.loginViewProvider = LoginModule_ProvideViewFactory.create(builder.loginModule);
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(loginPresenterMembersInjector, loginViewProvider);
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Delegates to LoginActivity_MembersInjector. It throws NullPointerException for a null
    // activity and otherwise sets the activity's presenter from a new LoginPresenter.
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  public static final class Builder {
    private LoginModule loginModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters are required. A missing one is reported here as IllegalStateException naming
     * the class. Passing null to a setter fails earlier, with NullPointerException.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

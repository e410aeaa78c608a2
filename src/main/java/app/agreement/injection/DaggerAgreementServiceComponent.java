/*
 * Wires the service-screen graph by hand. Builder collects the module and the AppComponent, and
 * initialize chains five fields so that each one uses only fields set before it. AppComponent's
 * AppCache feeds the presenter injector, and the module's view feeds the presenter factory. That
 * factory in turn feeds the activity injector used by inject. None of these hold on to results, so
 * each inject call builds a new presenter and fetches the cache and view again.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementServiceActivity;
import com.melverex.app.category.other.agreement.AgreementServicePresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.core.AppCache;
import app.core.AppComponent;

public final class DaggerAgreementServiceComponent implements AgreementServiceComponent {
  public Provider<AppCache> appModelProvider;
  public MembersInjector<AgreementServicePresenter> agreementServicePresenterInjector;
  public Provider<AgreementServiceFragmentView> provideViewProvider;
  public Provider<AgreementServicePresenter> agreementServicePresenterProvider;
  public MembersInjector<AgreementServiceActivity> agreementServiceActivityInjector;

  public DaggerAgreementServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // This anonymous Factory captures builder.appComponent once. On each get it asks that
    // component for the AppCache and turns a null result into a NullPointerException.
    this.appModelProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.agreementServicePresenterInjector =
        AgreementServicePresenterInjector.create(appModelProvider);

    this.provideViewProvider =
        AgreementServiceModuleFactory.create(builder.agreementServiceModule);

    // The order matters. The presenter factory needs the injector and view provider already
    // assigned, and the activity injector needs the presenter factory; any reordering would pass
    // still-null fields in.
    this.agreementServicePresenterProvider =
        AgreementServicePresenterFactory.create(
            agreementServicePresenterInjector, provideViewProvider);

    this.agreementServiceActivityInjector =
        AgreementServiceActivityInjector.create(agreementServicePresenterProvider);
  }

  @Override
  public void inject(AgreementServiceActivity activity) {
    agreementServiceActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    public AgreementServiceModule agreementServiceModule;
    public AppComponent appComponent;

    public Builder() {}

    public AgreementServiceComponent build() {
      // build checks both inputs because initialize reads them without guards; a missing one
      // throws IllegalStateException naming its class.
      if (agreementServiceModule == null) {
        throw new IllegalStateException(
            AgreementServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgreementServiceComponent(this);
    }

    public Builder agreementServiceModule(AgreementServiceModule agreementServiceModule) {
      // Setters reject null at once and return the builder for chaining.
      this.agreementServiceModule = Preconditions.checkNotNull(agreementServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

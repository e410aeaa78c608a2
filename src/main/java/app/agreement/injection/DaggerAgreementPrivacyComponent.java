/*
 * Wires the privacy-screen graph by hand. Builder collects the module and the AppComponent, and
 * initialize chains five fields so that each one uses only fields set before it. AppComponent's
 * AppCache feeds the presenter injector, and the module's view feeds the presenter factory. That
 * factory in turn feeds the activity injector used by inject. None of these hold on to results, so
 * each inject call builds a new presenter and fetches the cache and view again.
 */
package app.agreement.injection;

import com.melverex.app.category.other.agreement.AgreementPrivacyActivity;
import com.melverex.app.category.other.agreement.AgreementPrivacyPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.core.AppCache;
import app.core.AppComponent;

public final class DaggerAgreementPrivacyComponent implements AgreementPrivacyComponent {
  public Provider<AppCache> appModelProvider;
  public MembersInjector<AgreementPrivacyPresenter> agreementPrivacyPresenterInjector;
  public Provider<AgreementPrivacyFragmentView> provideViewProvider;
  public Provider<AgreementPrivacyPresenter> agreementPrivacyPresenterProvider;
  public MembersInjector<AgreementPrivacyActivity> agreementPrivacyActivityInjector;

  public DaggerAgreementPrivacyComponent(Builder builder) {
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

    this.agreementPrivacyPresenterInjector =
        AgreementPrivacyPresenterInjector.create(appModelProvider);

    this.provideViewProvider =
        AgreementPrivacyModuleFactory.create(builder.agreementPrivacyModule);

    // The order matters. The presenter factory needs the injector and view provider already
    // assigned, and the activity injector needs the presenter factory; any reordering would pass
    // still-null fields in.
    this.agreementPrivacyPresenterProvider =
        AgreementPrivacyPresenterFactory.create(
            agreementPrivacyPresenterInjector, provideViewProvider);

    this.agreementPrivacyActivityInjector =
        AgreementPrivacyActivityInjector.create(agreementPrivacyPresenterProvider);
  }

  @Override
  public void inject(AgreementPrivacyActivity activity) {
    agreementPrivacyActivityInjector.injectMembers(activity);
  }

  public static final class Builder {
    public AgreementPrivacyModule agreementPrivacyModule;
    public AppComponent appComponent;

    public Builder() {}

    public AgreementPrivacyComponent build() {
      // build checks both inputs because initialize reads them without guards; a missing one
      // throws IllegalStateException naming its class.
      if (agreementPrivacyModule == null) {
        throw new IllegalStateException(
            AgreementPrivacyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAgreementPrivacyComponent(this);
    }

    public Builder agreementPrivacyModule(AgreementPrivacyModule agreementPrivacyModule) {
      // Setters reject null at once and return the builder for chaining.
      this.agreementPrivacyModule = Preconditions.checkNotNull(agreementPrivacyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

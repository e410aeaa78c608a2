/*
 * Builds the insurance screen's injector. Builder collects an InsuranceModule and an AppComponent,
 * and build() stops if either is missing. initialize() then chains providers: the activity
 * injector asks for a presenter, and the presenter factory asks the module for the form view and
 * the app component for the AppCache. No provider keeps its result, so each inject call creates a
 * fresh presenter and fetches the view and cache again.
 */
package app.insurance;

import com.melverex.app.category.insurance.InsuranceActivity;
import com.melverex.app.category.insurance.InsurancePresenter;

import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInsuranceComponent implements InsuranceComponent {
  private Provider<AppCache> appModelProvider;

  private MembersInjector<InsurancePresenter> presenterMembersInjector;

  private Provider<InsuranceFormView> provideInsuranceViewProvider;

  private Provider<InsurancePresenter> insurancePresenterProvider;

  private MembersInjector<InsuranceActivity> insuranceActivityMembersInjector;

  private DaggerInsuranceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each provider is built from the ones assigned before it, so
   * presenterMembersInjector and provideInsuranceViewProvider must exist before
   * insurancePresenterProvider, and that must exist before the activity injector.
   */
  private void initialize(final Builder builder) {

    // Calls appComponent.getAppCache() on every get() rather than once, and throws
    // NullPointerException if it returns null.
    this.appModelProvider =
        new Factory<AppCache>() {
          // The component is read from the builder once, when initialize runs, and kept in the
          // anonymous factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        InsurancePresenterMembersInjector.create(appModelProvider);

    this.provideInsuranceViewProvider =
        InsuranceModuleProvideFactory.create(builder.insuranceModule);

    this.insurancePresenterProvider =
        InsurancePresenterFactory.create(
            presenterMembersInjector, provideInsuranceViewProvider);

    this.insuranceActivityMembersInjector =
        InsuranceActivityMembersInjector.create(insurancePresenterProvider);
  }

  @Override
  public void inject(InsuranceActivity activity) {
    insuranceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InsuranceModule insuranceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters already reject null through checkNotNull, so these checks only catch a setter
     * that was never called.
     */
    public InsuranceComponent build() {
      if (insuranceModule == null) {
        throw new IllegalStateException(
            InsuranceModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerInsuranceComponent(this);
    }

    public Builder insuranceModule(InsuranceModule insuranceModule) {
      this.insuranceModule = Preconditions.checkNotNull(insuranceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

/*
 * Wires the costs screen: initialize builds a chain of providers once, and inject pushes a
 * CostsDetailActivity through it. The view from CostsDetailModule and the AppCache from
 * AppComponent feed the presenter factory, which feeds the activity injector. Only providers are
 * stored, so each inject builds a fresh presenter. Builder requires both the module and
 * AppComponent before build.
 */
package app.category.order.costs.di;

import app.core.AppCache;
import app.core.AppComponent;
import com.melverex.app.category.order.costs.CostsDetailActivity;
import com.melverex.app.category.order.costs.CostsDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCostsDetailComponent implements CostsDetailComponent {
  public Provider<CostsDetailContractView> viewProvider;

  public Provider<AppCache> appModelProvider;

  public MembersInjector<CostsDetailPresenter> costsDetailPresenterMembersInjector;

  public Provider<CostsDetailPresenter> provideCostsDetailPresenterProvider;

  public MembersInjector<CostsDetailActivity> costsDetailActivityMembersInjector;

  public DaggerCostsDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each provider is built from the ones assigned above it, so moving a line up
   * would leave a null provider in the chain.
   */
  public final void initialize(final Builder builder) {

    this.viewProvider =
        CostsDetailModuleProvideViewFactory.create(builder.costsDetailModule);

    // Reads the app component lazily: getAppCache runs on every get, and a null result throws
    // NullPointerException.
    this.appModelProvider = new Factory<AppCache>() {
      public final AppComponent appComponent = builder.appComponent;

      @Override
      public AppCache get() {
        return Preconditions.checkNotNull(
            appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.costsDetailPresenterMembersInjector =
        CostsDetailPresenterMembersInjector.create(appModelProvider);

    this.provideCostsDetailPresenterProvider =
        CostsDetailPresenterFactory.create(costsDetailPresenterMembersInjector, viewProvider);

    this.costsDetailActivityMembersInjector =
        CostsDetailActivityMembersInjector.create(provideCostsDetailPresenterProvider);
  }

  @Override
  public void inject(CostsDetailActivity activity) {
    costsDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public CostsDetailModule costsDetailModule;

    public AppComponent appComponent;

    public Builder() {}

    public CostsDetailComponent build() {
      // Both checks run at build time, so a missing setter call fails here with
      // IllegalStateException rather than later during injection.
      if (costsDetailModule == null) {
        throw new IllegalStateException(CostsDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCostsDetailComponent(this);
    }

    public Builder costsDetailModule(CostsDetailModule costsDetailModule) {
      // checkNotNull rejects a null argument immediately.
      this.costsDetailModule = Preconditions.checkNotNull(costsDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

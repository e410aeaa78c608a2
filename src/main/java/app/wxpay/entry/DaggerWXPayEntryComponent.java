/*
 * Wires together the objects behind the pay-entry screen. A Builder collects a view module and an
 * app-level component, and the constructor turns them into a chain of providers. inject then hands
 * a newly built presenter to the activity. The app cache, pay API and train order API are read
 * from the app component each time they are needed and fed into a presenter members injector. The
 * presenter factory combines that injector with the view from the module. build needs both inputs
 * set before any injection can happen.
 */
package app.wxpay.entry;

import app.api.PayApi;
import app.api.TrainOrderApi;
import app.core.AppCache;
import app.core.AppComponent;
import com.melverex.train.act.wxapi.WXPayEntryActivity;
import com.melverex.train.act.wxapi.WXPayEntryPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWXPayEntryComponent implements WXPayEntryComponent {
  public MembersInjector<WXPayEntryActivity> activityMembersInjector;

  public Provider<AppCache> appModelProvider;

  public Provider<PayApi> payServiceProvider;

  public Provider<TrainOrderApi> orderServiceProvider;

  public MembersInjector<WXPayEntryPresenter> presenterMembersInjector;

  public Provider<WXPayEntryFragmentContract> viewProvider;

  public Provider<WXPayEntryPresenter> presenterProvider;

  public DaggerWXPayEntryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of these steps matters because each provider built here is passed to the next one.
   * The presenter injector needs the three service providers, the presenter factory needs that
   * injector and the view provider, and the activity injector needs the presenter factory.
   * Reordering the steps would pass fields that are still null.
   */
  public final void initialize(final Builder builder) {

    // Each anonymous factory captures builder.appComponent once and asks it again on every get, so
    // nothing is cached here. A null result from the app component fails with a
    // NullPointerException carrying the given message.
    this.appModelProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.payServiceProvider =
        new Factory<PayApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public PayApi get() {
            return Preconditions.checkNotNull(
                appComponent.getPayApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.orderServiceProvider =
        new Factory<TrainOrderApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public TrainOrderApi get() {
            return Preconditions.checkNotNull(
                appComponent.getTrainOrderApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        WXPayEntryPresenter_MembersInjector.create(
            appModelProvider, payServiceProvider, orderServiceProvider);

    this.viewProvider = WXPayEntryModule_ProvideViewFactory.create(builder.viewModule);

    this.presenterProvider =
        WXPayEntryPresenter_Factory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = WXPayEntryActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public WXPayEntryModule viewModule;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * Both inputs are required. A missing one fails here with an IllegalStateException naming its
     * class, rather than later during injection.
     */
    public WXPayEntryComponent build() {
      if (viewModule == null) {
        throw new IllegalStateException(
            WXPayEntryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWXPayEntryComponent(this);
    }

    /**
     * Null is rejected at once, so the null checks in build only catch a setter that was never
     * called.
     */
    public Builder viewModule(WXPayEntryModule viewModule) {
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

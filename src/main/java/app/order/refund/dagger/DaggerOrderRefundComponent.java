/*
 * Wires the order-refund screen's dependencies: the builder takes an OrderRefundModule and an
 * AppComponent, and initialize chains providers so that injecting an OrderRefundActivity gives it
 * a presenter. That presenter is built with the module's PlaneRuleView and then receives the cache
 * and the train and flight APIs from AppComponent. Nothing is cached; each provider call goes back
 * to its source.
 */
package app.order.refund.dagger;

import com.melverex.app.category.order.refund.OrderRefundActivity;
import com.melverex.app.category.order.refund.OrderRefundPresenter;

import app.core.AppCache;
import app.core.AppComponent;
import app.api.FlightApi;
import app.api.TrainOrderApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderRefundComponent implements OrderRefundComponent {
  public MembersInjector<OrderRefundActivity> activityMembersInjector;

  public Provider<PlaneRuleView> planeRuleViewProvider;

  public Provider<OrderRefundPresenter> presenterProvider;

  public MembersInjector<OrderRefundPresenter> presenterMembersInjector;

  public Provider<AppCache> appModelProvider;

  public Provider<TrainOrderApi> orderServiceProvider;

  public Provider<FlightApi> flightServiceProvider;

  public DaggerOrderRefundComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: the presenter members injector and the view provider must exist before
   * presenterProvider wraps them, and presenterProvider must exist before the activity injector.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // Each get asks AppComponent again instead of keeping the first result; a null from
    // AppComponent throws NullPointerException with this message.
    this.appModelProvider =
        new Factory<AppCache>() {
          // Captures the builder's AppComponent when initialize runs, so later edits to the
          // builder do not reach this provider.
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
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

    this.flightServiceProvider =
        new Factory<FlightApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public FlightApi get() {
            return Preconditions.checkNotNull(
                appComponent.getFlightApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.presenterMembersInjector =
        OrderRefundPresenter_MembersInjector.create(
            appModelProvider, orderServiceProvider, flightServiceProvider);

    this.planeRuleViewProvider = OrderRefundModule_ProvideViewFactory.create(builder.module);

    // Unscoped: every get builds a new OrderRefundPresenter, so each activity injection receives
    // its own instance.
    this.presenterProvider =
        OrderRefundPresenter_Factory.create(presenterMembersInjector, planeRuleViewProvider);

    this.activityMembersInjector = OrderRefundActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderRefundActivity orderRefundActivity) {
    activityMembersInjector.injectMembers(orderRefundActivity);
  }

  public static final class Builder {
    public OrderRefundModule module;

    public AppComponent appComponent;

    public Builder() {}

    /**
     * The module is checked first, so if neither value was set the exception names
     * OrderRefundModule.
     */
    public OrderRefundComponent build() {
      if (module == null) {
        throw new IllegalStateException(OrderRefundModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderRefundComponent(this);
    }

    /**
     * Null is rejected here, when the value is set, rather than at build time.
     */
    public Builder module(OrderRefundModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

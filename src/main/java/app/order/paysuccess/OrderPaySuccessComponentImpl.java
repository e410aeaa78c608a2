/*
 * Wires the pay-success screen. A provider asks the app component for the cache, the module
 * factory yields the view, and the presenter factory builds a presenter from that view. The
 * presenter injector then sets the presenter's cache field, and the activity injector puts the
 * presenter on the activity. Create it through the builder, which insists on both the module and
 * the app component before constructing.
 */
package app.order.paysuccess;

import app.core.AppCache;
import app.core.AppComponent;
import com.melverex.app.category.order.result.pay.OrderPaySuccessActivity;
import com.melverex.app.category.order.result.pay.OrderPaySuccessPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class OrderPaySuccessComponentImpl implements OrderPaySuccessComponent {

  public Provider<AppCache> appModelProvider;

  public Provider<OrderPaySuccessPresenterHost> viewProvider;

  public MembersInjector<OrderPaySuccessPresenter> presenterMembersInjector;

  public Provider<OrderPaySuccessPresenter> presenterProvider;

  public MembersInjector<OrderPaySuccessActivity> activityMembersInjector;

  public OrderPaySuccessComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step uses providers assigned by earlier steps; moving a line up would hand a null
   * provider to a create call.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    this.appModelProvider =
            new Factory<AppCache>() {
              // Read from the builder once here, so the component keeps this app component even if
              // the builder changes later.
              public final AppComponent appComponent = builder.appComponent;

              @Override
              public AppCache get() {
                // Queried on every get, with a null cache turned into a NullPointerException.
                return Preconditions.checkNotNull(
                        appComponent.getAppCache(), "Cannot return null from a non-@Nullable component method");
              }
            };

    this.presenterMembersInjector =
            OrderPaySuccessPresenterMembersInjector.create(appModelProvider);

    this.viewProvider =
            OrderPaySuccessModuleProvideViewFactory.create(builder.module);

    this.presenterProvider =
            OrderPaySuccessPresenterFactory.create(presenterMembersInjector, viewProvider);

    this.activityMembersInjector = OrderPaySuccessActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(OrderPaySuccessActivity activity) {
    // Delegates to the activity injector, which builds a new presenter for each activity passed
    // in.
    activityMembersInjector.injectMembers(activity);
  }


  public static final class Builder {
    public OrderPaySuccessModule module;
    public AppComponent appComponent;

    public Builder() {}

    public OrderPaySuccessComponent build() {
      // Missing dependencies are reported here with IllegalStateException, naming the class that
      // was not set.
      if (module == null) {
        throw new IllegalStateException(OrderPaySuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new OrderPaySuccessComponentImpl(this);
    }

    public Builder module(OrderPaySuccessModule module) {
      // Null arguments fail immediately with NullPointerException, so build's checks only catch
      // setters never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }


    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

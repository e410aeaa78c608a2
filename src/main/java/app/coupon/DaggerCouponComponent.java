/*
 * Wires the coupon screen's object graph and injects it into a CouponActivity. Build it with
 * builder(), then setCouponModule and setAppComponent, then build(). The builder's two values feed
 * a chain of providers built once in initialize. Each injectCouponActivity call then runs that
 * chain: app-level services come from AppComponent, the view comes from CouponModule, and a new
 * CouponPresenter is built and handed to the activity's injector.
 */
package app.coupon;

import static dagger.internal.Preconditions.checkNotNull;

import app.api.UserApi;
import app.core.AppCache;
import app.core.AppComponent;

import com.melverex.app.category.other.coupon.CouponActivity;
import com.melverex.app.category.other.coupon.CouponPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaggerCouponComponent implements CouponComponent {
  public Provider<AppCache> appModelProvider;

  public Provider<UserApi> userServiceProvider;

  public MembersInjector<CouponPresenter> couponPresenterMembersInjector;

  public Provider<CouponViewContract> couponViewProvider;

  public Provider<CouponPresenter> couponPresenterProvider;

  public MembersInjector<CouponActivity> couponActivityMembersInjector;

  /**
   * All provider fields are set here, so every field is non-null by the time injectCouponActivity
   * can be called.
   */
  public DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  public final void initialize(final Builder builder) {

    // Each anonymous Factory keeps the builder's AppComponent and calls it on every get(), so
    // nothing from the parent component is cached. A null result becomes a NullPointerException
    // with the given message.
    this.appModelProvider =
        new Factory<AppCache>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return checkNotNull(
                appComponent.getAppCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.userServiceProvider =
        new Factory<UserApi>() {
          public final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApi get() {
            return checkNotNull(
                appComponent.getUserApi(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The order matters: each provider takes the ones built before it as arguments. Moving this
    // line below the presenter factory would pass it a still-null injector.
    this.couponPresenterMembersInjector =
        CouponPresenterMembersInjector.create(appModelProvider, userServiceProvider);

    this.couponViewProvider = CouponViewFactory.create(builder.couponModule);

    // This is a plain factory, not a cached one, so each activity injection gets its own
    // presenter.
    this.couponPresenterProvider =
        CouponPresenterFactory.create(couponPresenterMembersInjector, couponViewProvider);

    this.couponActivityMembersInjector =
        CouponActivityMembersInjector.create(couponPresenterProvider);
  }

  @Override
  public void injectCouponActivity(CouponActivity activity) {
    // Runs the whole provider chain for this one activity instance.
    couponActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    public CouponModule couponModule;

    public AppComponent appComponent;

    public Builder() {}

    public CouponComponent build() {
      // Both checks throw IllegalStateException naming the missing type, so a component cannot be
      // built with either value missing.
      if (couponModule == null) {
        throw new IllegalStateException(CouponModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    public Builder setCouponModule(CouponModule couponModule) {
      // A null argument is rejected here with a NullPointerException, which is earlier than
      // build() would catch it.
      this.couponModule = checkNotNull(couponModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }
}

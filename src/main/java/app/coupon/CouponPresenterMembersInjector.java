/*
 * Sets the appModel and userService fields of an already built CouponPresenter from two providers.
 * It asks each provider again on every injectMembers call. CouponPresenterFactory calls it right
 * after constructing a presenter.
 */
package app.coupon;

import app.api.UserApi;
import app.core.AppCache;

import com.melverex.app.category.other.coupon.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenterMembersInjector implements MembersInjector<CouponPresenter> {
  public final Provider<AppCache> appModelProvider;

  public final Provider<UserApi> userServiceProvider;

  public CouponPresenterMembersInjector(
      Provider<AppCache> appModelProvider, Provider<UserApi> userServiceProvider) {
    this.appModelProvider = appModelProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    // A null target is rejected before either provider is asked, so no provider call is made for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in a fixed order, appModel then userService, so a failing provider
    // leaves the later field unset.
    instance.appModel = appModelProvider.get();
    instance.userService = userServiceProvider.get();
  }

  public static MembersInjector<CouponPresenter> create(
      Provider<AppCache> appModelProvider, Provider<UserApi> userServiceProvider) {
    return new CouponPresenterMembersInjector(appModelProvider, userServiceProvider);
  }
}

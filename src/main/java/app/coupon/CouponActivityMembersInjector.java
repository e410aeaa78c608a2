/*
 * Sets a CouponActivity's presenter field from a provider when the activity is injected.
 */
package app.coupon;

import com.melverex.app.category.other.coupon.CouponActivity;
import com.melverex.app.category.other.coupon.CouponPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponActivityMembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> presenterProvider;

  public CouponActivityMembersInjector(Provider<CouponPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<CouponPresenter> presenterProvider) {
    return new CouponActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // Fails fast on a null activity before asking the provider for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One presenter is obtained per injection, and the activity keeps that exact instance.
    instance.presenter = presenterProvider.get();
  }
}

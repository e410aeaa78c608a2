/*
 * Supplies a new CouponPresenter on every get(). It builds the presenter with a CouponViewContract
 * taken from the view provider, then passes it through the members injector, which fills its
 * remaining fields before it is returned. Nothing is cached, so two calls give two separate
 * presenters.
 */
package app.coupon;

import com.melverex.app.category.other.coupon.CouponPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  /**
   * Field injector that sets the presenter's appModel and userService once the constructor has
   * run.
   */
  public final MembersInjector<CouponPresenter> couponPresenterMembersInjector;

  public final Provider<CouponViewContract> viewProvider;

  public CouponPresenterFactory(
      MembersInjector<CouponPresenter> couponPresenterMembersInjector,
      Provider<CouponViewContract> viewProvider) {
    this.couponPresenterMembersInjector = couponPresenterMembersInjector;
    this.viewProvider = viewProvider;
  }

  @Override
  public CouponPresenter get() {
    // The constructor runs before field injection, so code in the CouponPresenter constructor sees
    // appModel and userService still unset.
    return MembersInjectors.injectMembers(
        couponPresenterMembersInjector, new CouponPresenter(viewProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> couponPresenterMembersInjector,
      Provider<CouponViewContract> viewProvider) {
    // The component wiring uses this static factory; it only stores the two arguments and calls
    // neither of them.
    return new CouponPresenterFactory(couponPresenterMembersInjector, viewProvider);
  }
}

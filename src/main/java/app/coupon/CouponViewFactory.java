/*
 * Hands out the view stored in a CouponModule each time one is requested.
 */
package app.coupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponViewFactory implements Factory<CouponViewContract> {
  private final CouponModule module;

  public CouponViewFactory(CouponModule module) {
    this.module = module;
  }

  @Override
  public CouponViewContract get() {
    // A null view from the module fails here with a NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponViewContract> create(CouponModule module) {
    return new CouponViewFactory(module);
  }
}

/*
 * Holds the coupon view given at construction and supplies it to the injection graph.
 */
package app.coupon;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponModule {

    private final CouponViewContract view;

    public CouponModule(CouponViewContract view) {
        this.view = view;
    }

    @Provides
    CouponViewContract provideView() {
        return view;
    }

}

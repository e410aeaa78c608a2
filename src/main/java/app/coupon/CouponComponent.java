/*
 * Declares how the coupon screen is injected, using CouponModule together with what AppComponent
 * exposes.
 */
package app.coupon;

import com.melverex.app.category.other.coupon.CouponActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(modules = CouponModule.class,dependencies = AppComponent.class)

public interface CouponComponent {
    void injectCouponActivity(CouponActivity activity);
}

/*
 * Callbacks the coupon presenter uses to deliver a page of coupons and to end the list's loading
 * indicators.
 */
package app.coupon;

import com.melverex.app.pojo.Coupons;

import app.core.BaseView;

public interface CouponViewContract extends BaseView<CouponPresenterContract>{
    void showCoupons(Coupons coupons);
    void stopRefresh();
}

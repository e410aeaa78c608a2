/*
 * Presenter operations the coupon fragment uses: paged and per-type loading, saving and reading
 * usable coupons, reading the current user, and recording or reading the chosen coupon.
 */
package app.coupon;

import com.melverex.app.pojo.Coupon;
import com.melverex.app.pojo.LyUser;

import app.core.Presenter;

import java.util.List;

public interface CouponPresenterContract extends Presenter {
	void loadCouponPage(int page , int serviceType , float orderTotalAmount);

	void loadCouponsByType(int serviceType);

	void saveUsableCoupons(List<Coupon> coupons);

	List<Coupon> getCoupons();

	LyUser getUser();

	void selectCoupon(Coupon coupon);

	Coupon getSelectedCoupon();
}

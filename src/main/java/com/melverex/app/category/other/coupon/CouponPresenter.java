/*
 * Serves coupon data from the shared AppCache and fetches coupon pages through UserApi. The coupon
 * list, the selected coupon and the user are all read from and written to the cache.
 * loadCouponPage builds the request options and shows progress for a first page. On success,
 * cancel or failure it stops the view's refresh and hides progress, and it shows coupons only when
 * a list arrived.
 */
package com.melverex.app.category.other.coupon;

import android.support.annotation.NonNull;

import com.melverex.app.pojo.Coupon;
import com.melverex.app.pojo.Coupons;
import com.melverex.app.pojo.LyUser;

import app.api.UserApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.coupon.CouponPresenterContract;
import app.coupon.CouponViewContract;
import app.util.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponPresenter implements CouponPresenterContract {
    public final CouponViewContract view;
    public AppCache appModel;
    /**
     * Like appModel, this is not set by the constructor; loadCouponPage needs both assigned and a
     * user in the cache.
     */
    public UserApi userService;

    public CouponPresenter(@NonNull CouponViewContract view) {
        this.view = view;
        this.view.setPresenter(this);
    }


    @Override
    public List<Coupon> getCoupons() {
        return appModel.getCoupons();
    }

    @Override
    public LyUser getUser() {
        return appModel.getLyUser();
    }


    @Override
    public Coupon getSelectedCoupon() {
        return appModel.getCoupon();
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void stop() {
        view.showContent();
    }

    @Override
    public void saveUsableCoupons(List<Coupon> coupons) {
        appModel.setCoupons(coupons);
    }

    @Override
    public void loadCouponsByType(int type) {
        // Starts from page 1 with no order amount, so the request is paged and progress is shown;
        // for example type 2 sends user_id, type "2", page 1 and page_num 20.
        loadCouponPage(1, type, 0);
    }

    @Override
    public void selectCoupon(Coupon coupon) {
        appModel.setCoupon(coupon);
    }

    @Override
    public void loadCouponPage(int page, int type, float orderTotalAmount) {
        Map<String, Object> options = new HashMap<>();
        options.put("user_id", getUser().getUserId());
        // A negative type such as -1 sends no type key at all.
        if (type >= 0) {
            options.put("type", type + "");
        }
        // With an order amount the request is not paged
        if (orderTotalAmount > 0) {
            // The amount is sent as text, so 88.5f becomes "88.5" and 100f becomes "100.0".
            options.put("order_total_amount", orderTotalAmount + "");
        } else {
            options.put("page", page);
        }
        options.put("page_num", 20);
        // Only the first page shows the progress indicator, while the callbacks hide it for any
        // page.
        if (page == 1) {
            view.showProgress();
        }
        ApiClient.subscribe(userService.getCoupons(options)
                .map(new ResponseTransformer()), new ProgressObserver(
                new ResultCallback<Coupons>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Coupons coupons) {
                        // A null body or list skips showCoupons, but refresh and progress are
                        // still cleared below.
                        if (coupons != null && coupons.getCouponList() != null) {
                            view.showCoupons(coupons);
                        }
                        view.stopRefresh();
                        view.hideProgress();
                    }

                    @Override
                    public void onCancel() {
                        view.stopRefresh();
                        view.hideProgress();
                    }

                    @Override
                    public void onFailure() {
                        view.stopRefresh();
                        view.hideProgress();
                    }
                }, view, 4));
    }
}

/*
 * Presenter behind the push-link screen. It gives its view the stored notification JSON and a
 * check of the target user. openOrder fetches an order detail through TrainOrderApi and routes to
 * the order detail screen. State for that screen travels only through AppCache, so the order and
 * the service type are written before navigating.
 */
package com.melverex.app.category.message.scheme;

import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverex.app.pojo.LyOrderDetail;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;

import app.api.TrainOrderApi;
import app.core.AppCache;
import app.message.scheme.di.SchemePresenterApi;
import app.message.scheme.di.SchemeView;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;

/**
 * Reads the clicked notification's JSON (stored by the push receiver) and opens an order pushed to
 * the signed-in user.
 */
public class SchemePresenter implements SchemePresenterApi {
    public AppCache appModel;
    public TrainOrderApi orderService;

    public final SchemeView view;

    public SchemePresenter(@NonNull SchemeView view) {
        this.view = view;
        this.view.setPresenter(this);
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
    public String getMessageJson() {
        // Returns whatever the cache holds, which may be null if no notification content was
        // stored.
        return appModel.getPushMessageContent();
    }

    @Override
    public boolean isCurrentUser(String userId) {
        LyUser user = appModel.getLyUser();
        // False when nobody is signed in or the cached user has no id; otherwise it is an exact
        // string match, so a null userId also gives false.
        return user != null && user.getUserId() != null && user.getUserId().equals(userId);
    }

    /**
     * Loads the order and opens its detail; the detail screen reads the order and its service type
     * from AppCache.
     */
    @Override
    public void openOrder(final int type, String orderId) {
        // The same type value is sent to the service and, on success, converted with
        // ServiceTypeEnum.valueOf into the type the detail screen reads.
        ApiClient.subscribe(orderService.getOrderDetail(type, orderId).map(new ResponseTransformer<LyOrderDetail>()),
                new ProgressObserver<>(new ResultCallback<LyOrderDetail>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(LyOrderDetail detail) {
                        appModel.setOrder(detail.getOrder());
                        appModel.setServiceType(ServiceTypeEnum.valueOf(type));
                        // Navigation happens only on success; on cancel nothing is stored and no
                        // screen opens.
                        ARouter.getInstance().build("/order/detail").navigation();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, view, 0));
    }
}

/*
 * Backs the profile tab, which covers two separate sign-ins: the own account is the LyUser in
 * AppCache, and 12306 counts as signed in only while an account name is cached there. Rows that
 * need an account check for it first and otherwise start the matching sign-in instead. Signing out
 * of either account clears its AppCache entry and refreshes the view. loadAccountStatus also
 * checks a cached 12306 session with 12306 and clears it when rejected. The queue rows ask 12306
 * for the wait time of a queued order, or cancel it, and report the outcome by toast.
 */
package com.melverex.app.category.main.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melverex.app.category.other.setting.SettingActivity;
import com.melverex.app.category.user.welvilor.WelviLorActivity;
import com.melverex.app.pojo.CheckUser;
import com.melverex.app.pojo.LyUser;
import com.melverex.app.pojo.RailwayResp;
import com.melverex.app.pojo.RecommendApp;
import com.melverex.app.pojo.pojo12306.CancelQueueNoCompleteMyOrder;
import com.melverex.app.pojo.pojo12306.QueryOrderWaitTime;

import app.api.MainApi;
import app.api.RailwayApi;
import app.api.UserApi;
import app.core.AppCache;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.profile.ui.ProfilePresenter;
import app.profile.ui.ProfileView;
import app.util.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile tab presenter: the own (leyou) account, the 12306 account and its order queue.
 * What the rows of the tab call:
 * | icon | loginLeyouAccount: sign in, or the sign-out dialog |
 * | 12306 account | login12306Account: 12306 sign in, or the sign-out dialog |
 * | passengers | loadUserInfo |
 * | coupons | checkTicketStatus |
 * | settings | clearUserSession |
 * | queue | queryQueueStatus |
 */
public class MainProfilePresenter implements ProfilePresenter {
    public AppCache appModel;
    public MainApi adminService;
    public RailwayApi railwayService;
    public UserApi userService;

    public final ProfileView view;

    public MainProfilePresenter(@NonNull ProfileView view) {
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
    public void loadLeyouUser() {
        view.refreshLeyouUser();
    }

    @Override
    public LyUser getLeyouUser() {
        return appModel.getLyUser();
    }

    @Override
    public void logoutLeyouAccount() {
        // Clearing the cached user is what signs out; refreshLeyouUser then redraws the view from
        // the now-null user.
        appModel.setLyUser(null);
        loadLeyouUser();
    }

    @Override
    public void loginLeyouAccount() {
        if (getLeyouUser() == null) {
            view.launchActivity(WelviLorActivity.class);
        } else {
            view.showLogoutDialog();
        }
    }

    /**
     * Opens the passenger list, for managing only; signs in first when nobody is signed in.
     */
    @Override
    public void loadUserInfo() {
        if (getLeyouUser() == null) {
            loginLeyouAccount();
        } else {
            Bundle args = new Bundle();
            args.putBoolean("can_select", false);
            ARouter.getInstance().build("/passenger/manage").with(args).navigation();
        }
    }

    /**
     * 12306 counts as signed in while an account name is stored.
     */
    @Override
    public boolean isLoggedIn12306() {
        return !TextUtils.isEmpty(appModel.getAccount12306());
    }

    @Override
    public void login12306Account() {
        if (isLoggedIn12306()) {
            view.showLogout12306Dialog();
        } else {
            ARouter.getInstance().build("/user/login").navigation();
        }
    }

    /**
     * Loads the recommended apps (their row shows only when there are some) and checks the 12306
     * session.
     */
    @Override
    public void loadAccountStatus() {
        ApiClient.subscribe(adminService.getRecommendApps("2").map(new ResponseTransformer<List<RecommendApp>>()),
                new ProgressObserver<>(new ResultCallback<List<RecommendApp>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<RecommendApp> apps) {
                        // The list is cached even when it is null or empty; only the row's
                        // visibility depends on its size.
                        appModel.setRecommendApps(apps);
                        view.setLoadingVisible(apps != null && apps.size() > 0);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, view, 0));
        // The 12306 check is called right after the request is subscribed, not from its callback,
        // so it does not depend on that request's outcome.
        checkLoginStatus();
    }

    @Override
    public void logout12306Account() {
        // The server-side logout is sent and its result ignored; the local account is cleared
        // straight away whether or not that call succeeds.
        railwayService.logout().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
        // Clearing the cached account name makes isLoggedIn12306 return false from here on.
        appModel.setAccount12306(null);
        refreshAccountView();
    }

    /**
     * A stored 12306 account whose session 12306 no longer knows is dropped.
     */
    @Override
    public void checkLoginStatus() {
        // Without a cached 12306 account there is nothing to verify, and no request is made.
        if (!isLoggedIn12306()) {
            return;
        }
        ApiClient.subscribe(railwayService.checkUser(""),
                new ProgressObserver<>(new ResultCallback<RailwayResp<CheckUser>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(RailwayResp<CheckUser> resp) {
                        // A missing data block counts the same as a false flag: the cached account
                        // is dropped and the account row is redrawn.
                        if (resp.getData() == null || !resp.getData().isFlag()) {
                            appModel.setAccount12306(null);
                            refreshAccountView();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }, view, 0));
    }

    /**
     * Opens the coupon list; signs in first when nobody is signed in.
     */
    @Override
    public void checkTicketStatus() {
        if (getLeyouUser() == null) {
            loginLeyouAccount();
        } else {
            ARouter.getInstance().build("/other/coupon").navigation();
        }
    }

    @Override
    public void resetOrderQueue() {
        // Only shows a toast; no cached state changes.
        view.showToast("已取消排队");
    }

    @Override
    public void refreshAccountView() {
        view.updateAccountStatus();
    }

    /**
     * The queue row: signs in to 12306 first when needed.
     */
    @Override
    public void queryQueueStatus() {
        // Without a 12306 account this goes to login12306Account, which in that state opens the
        // 12306 sign-in route.
        if (isLoggedIn12306()) {
            checkQueueWaitTime();
        } else {
            login12306Account();
        }
    }

    /**
     * Asks 12306 how long the queued order still waits (seconds); a negative time means nothing
     * is queued.
     */
    @Override
    public void checkQueueWaitTime() {
        Map<String, Object> params = new HashMap<>();
        // The current time in milliseconds is sent as the random parameter, so each request
        // carries a different value.
        params.put("random", System.currentTimeMillis());
        params.put("tourFlag", "dc");
        params.put("_json_att", "");
        ApiClient.subscribe(railwayService.queryOrderWaitTime(params),
                new ProgressObserver<>(new ResultCallback<RailwayResp<QueryOrderWaitTime>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(RailwayResp<QueryOrderWaitTime> resp) {
                        QueryOrderWaitTime data = resp.getData();
                        // A wait time of zero still counts as queued and is shown; e.g. 0 shows
                        // the queue time, while -1 shows the no-queue toast.
                        if (data != null && data.getWaitTime() >= 0) {
                            view.showQueueTime(data.getWaitTime());
                        } else {
                            view.showToast("没有排队中的订单");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }, view));
    }

    @Override
    public void cancelQueue() {
        ApiClient.subscribe(railwayService.cancelQueueOrder("dc", ""),
                new ProgressObserver<>(new ResultCallback<RailwayResp<CancelQueueNoCompleteMyOrder>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(RailwayResp<CancelQueueNoCompleteMyOrder> resp) {
                        CancelQueueNoCompleteMyOrder data = resp.getData();
                        // Cancellation counts as done only when data is present and its existError
                        // is exactly "N"; anything else, including a null data block, shows the
                        // failure toast.
                        if (data != null && "N".equals(data.getExistError())) {
                            resetOrderQueue();
                        } else {
                            view.showToast("取消排队失败");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                }, view));
    }

    /**
     * Opens the settings screen (clear cache, cancel the account).
     */
    @Override
    public void clearUserSession() {
        view.launchActivity(SettingActivity.class);
    }
}

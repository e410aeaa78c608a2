/*
 * Drives the SMS-code login form. The constructor hands this presenter to the fragment view, which
 * then calls back into it for clicks. Sending a code checks the phone, calls sendSms and, on
 * success, saves the send time in AppCache and starts the countdown; refresh restarts the
 * countdown from that saved time. Login checks the phone and then the code, saves the phone for
 * autofill and posts sign, mobile and device to loginUser. When a user comes back, it stores the
 * user, clears the passengers and closes the activity. appModel and userService must be set before
 * any click handler or refresh runs.
 */
package com.melverex.app.category.user.welvilor;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.melverex.app.pojo.EmptyData;
import com.melverex.app.pojo.LyUserData;

import app.api.UserApi;
import app.core.AppCache;
import app.welvilor.di.WelviLorFragmentView;
import app.welvilor.di.WelviLorView;
import app.net.result.ProgressObserver;
import app.net.result.ResponseTransformer;
import app.net.result.ResultCallback;
import app.util.ApiClient;
import app.util.FormValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登录 Presenter
 *
 */
public class WelviLorPresenter implements WelviLorView {

    public AppCache appModel;

    public UserApi userService;

    public final WelviLorFragmentView view;

    /**
     * Links both ways: the view gets this presenter at once, so the view must be ready to accept
     * it during construction.
     */
    public WelviLorPresenter(@NonNull WelviLorFragmentView loginView) {
        this.view = loginView;
        view.setPresenter(this);
    }

    /**
     * 开始
     */
    @Override
    public void start() {
        // init view
        view.init();
    }

    /**
     * Stopping only makes the content visible again; no pending request is cancelled here.
     */
    @Override
    public void stop() {
        view.showContent();
    }

    /**
     * 恢复验证码倒计时并显示内容
     */
    @Override
    public void refresh() {
        // Passes the saved send time rather than the current time, so the countdown is measured
        // from when the code was actually sent.
        view.startCountdown(appModel.getTimestamp());
        view.showContent();
    }

    /**
     * 表单验证 + 登录
     */
    @Override
    public void onLoginClick() {
        String code = view.getSmsCode();
        String phone = view.getPhone();

        // The checks run in order (empty phone, bad phone format, empty code). Only the first
        // failing check shows a toast, and no request is made unless all three pass.
        if (TextUtils.isEmpty(phone)) {
            view.showToast("请填写联系手机号码");
        } else {
            if (!FormValidator.isValidMobile(phone)) {
                view.showToast("请输入正确的手机号码");
            } else {
                if (TextUtils.isEmpty(code)) {
                    view.showToast("请填写手机验证码");
                } else {
                    // 存储登录手机号，下次自动填充
                    appModel.setLoginMobile(phone);

                    // The phone is saved before the request, so it is kept for autofill even if
                    // the login fails.
                    Map<String, Object> requestBodyMap = new HashMap<>();
                    // The SMS code goes under the key "sign".
                    requestBodyMap.put("sign", code);
                    requestBodyMap.put("mobile", phone);
                    requestBodyMap.put("device", appModel.getDeviceId());

                    // The raw response goes through ResponseTransformer, and the ProgressObserver
                    // is also given the view.
                    ApiClient.subscribe(userService.loginUser(requestBodyMap).map(new ResponseTransformer()), new ProgressObserver(new ResultCallback<LyUserData>() {
                        @Override
                        public void onStart() { }

                        @Override
                        public void onSuccess(LyUserData data) {
                            // A null result, or one without a user, shows a toast and leaves the
                            // screen open.
                            if (data != null && data.getUser() != null) {
                                appModel.setLyUser(data.getUser());
                                // The stored passenger list is reset to null when a new user logs
                                // in.
                                appModel.setPassengers((List) null);
                                view.finishActivity();

                            } else {
                                view.showToast("lyUser 为空");
                            }
                        }

                        // A failed login shows nothing from this callback.
                        @Override
                        public void onFailure() { }

                        @Override
                        public void onCancel() { }
                    }, view));
                }
            }
        }
    }

    /**
     * 打开隐私协议
     */
    @Override
    public void onPrivacyAgreementClick() {
        view.navigate("/other/agreement/privacy");
    }

    /**
     * 发送短信验证码
     */
    @Override
    public void onSendCodeClick() {

        String phone = view.getPhone();

        // 手机号码格式验证
        if (TextUtils.isEmpty(phone)) {
            view.showToast("请输入手机号码");
        } else if (!FormValidator.isValidMobile(phone)) {
            view.showToast("请输入正确的手机号码");
        } else {
            // 发送短信验证码
            ApiClient.subscribe(
                    userService.sendSms(phone).map(new ResponseTransformer()),
                    new ProgressObserver(new ResultCallback<EmptyData>() {

                        @Override
                        public void onStart() { }

                        @Override
                        public void onSuccess(EmptyData data) {
                            // The same timestamp is saved and used to start the countdown, so a
                            // later refresh resumes from exactly this moment.
                            long currentTimeMillis = System.currentTimeMillis();
                            appModel.setTimestamp(currentTimeMillis);
                            view.startCountdown(currentTimeMillis);
                        }

                        @Override
                        public void onFailure() {
                            view.showToast("发送验证码失败");
                        }

                        @Override
                        public void onCancel() { }
                    }, view));
        }
    }

    /**
     * 打开服务协议
     */
    @Override
    public void onServiceAgreementClick() {
        view.navigate("/other/agreement/service");
    }

    /**
     * 获取已经存储的手机号码，下次自动填入
     * @return 没有存储时为 null
     */
    @Override
    public String getSavedPhone() {
        // An empty saved value is treated like none, so callers get either null or a non-empty
        // phone number.
        String loginMobile = appModel.getLoginMobile();
        if (TextUtils.isEmpty(loginMobile)) {
            return null;
        }
        return loginMobile;
    }
}

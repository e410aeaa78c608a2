/*
 * Drives the 12306 sign-in screen in stages. onLoginSuccess fetches a captcha image and hands it
 * to the view, and resume calls it again. handleCaptcha checks the form, sends the touched answer
 * and, when it is accepted, calls view.showContent. login chains the login request, the auth token
 * request and uamauthclient on one stream and checks each result code; on success it stores the
 * account in AppCache and closes the activity. A rejected captcha or a failed login fetches a new
 * captcha.
 */
package com.melverex.app.category.user.login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.fasterxml.jackson.databind.JsonNode;
import com.melverex.app.pojo.NewRailwayResp;

import app.api.RailwayApi;
import app.core.AppCache;
import app.login.di.LoginFragmentView;
import app.login.di.LoginView;
import app.net.result.ProgressObserver;
import app.net.result.RailwayException;
import app.net.result.ResultCallback;
import app.util.ApiClient;
import app.util.JsonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 12306 登录 Presenter: the captcha image (touch its pictures), the captcha check, then the login,
 * the auth token (uamtk) and uamauthclient; the signed-in account is stored for the profile tab.
 */
public class LoginPresenter implements LoginView {
    /**
     * Left null by the constructor; both must be assigned before start or any request, since the
     * requests and the account getters read them.
     */
    public AppCache appModel;
    public RailwayApi railwayService;

    public final LoginFragmentView view;

    /**
     * Registers itself with the view during construction, so the view already holds its presenter
     * when start runs.
     */
    public LoginPresenter(@NonNull LoginFragmentView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        view.init();
    }

    @Override
    public void stop() {
    }

    /**
     * A new captcha each time the screen comes back.
     */
    @Override
    public void resume() {
        onLoginSuccess();
    }

    @Override
    public String getAccount() {
        return appModel.getAccount();
    }

    @Override
    public String getPassword() {
        return appModel.getPassword();
    }

    /**
     * 刷新验证码: the image comes as base64 in {image, result_code}; the touches are cleared.
     */
    @Override
    public void onLoginSuccess() {
        Map<String, Object> verifyMap = new HashMap<>();
        // The "_" query value is the current time in milliseconds, so each captcha request carries
        // a different value.
        verifyMap.put("_", System.currentTimeMillis());
        railwayService.getCaptchaImage(verifyMap).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Bitmap bitmap = null;
                try {
                    // A null body or unreadable JSON throws here and is caught below, which leaves
                    // bitmap null.
                    JsonNode result = JsonUtil.getInstance().getMapper().readTree(response.body().string());
                    byte[] image = Base64.decode(result.path("image").asText(), Base64.DEFAULT);
                    bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after both success and error, so the view is refreshed and its touches
                // are reset even when no image was decoded.
                showCaptcha(bitmap);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showCaptcha(null);
            }
        });
    }

    public final void showCaptcha(final Bitmap bitmap) {
        // Both view calls run in one posted Runnable, so the new image and the cleared touches
        // appear together; a null bitmap is passed on as it is.
        view.runOnUi(new Runnable() {
            @Override
            public void run() {
                view.setCaptchaImage(bitmap);
                view.clickCaptcha();
            }
        });
    }

    /**
     * 登录按钮: checks the form, then the touched captcha answer; a right answer goes on to login()
     * through the view, a wrong one brings a new captcha.
     */
    @Override
    public void handleCaptcha() {
        // Checks run in the order account, password, captcha touch, and each one stops with its
        // own toast, so only one missing item is reported per press.
        if (TextUtils.isEmpty(view.getAccountText())) {
            view.showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(view.getPasswordText())) {
            view.showToast("请输入密码");
            return;
        }
        String answer = view.getTouchValue();
        // Only null stops here; an empty answer is still sent.
        if (answer == null) {
            view.showToast("请点击验证码");
            return;
        }
        // The answer comes back as JSONP: callback({"result_code":"4",...}); 4 means right.
        String callback = "jQuery" + System.currentTimeMillis();
        railwayService.checkCaptcha(answer, String.valueOf(System.currentTimeMillis()), callback)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        String code = null;
                        String message = "验证码校验失败";
                        try {
                            String text = response.body().string();
                            JsonNode result = JsonUtil.getInstance().getMapper()
                                    .readTree(text.substring(text.indexOf('(') + 1, text.lastIndexOf(')')));
                            code = result.path("result_code").asText();
                            // asText(message) keeps the default failure text when result_message
                            // is absent or null.
                            message = result.path("result_message").asText(message);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Any code other than "4", including null from a parse failure, counts as
                        // a wrong answer.
                        final boolean passed = "4".equals(code);
                        final String tip = message;
                        view.runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                if (passed) {
                                    view.showContent();
                                } else {
                                    view.showToast(tip);
                                    // After a rejected answer a new captcha is requested, and
                                    // showCaptcha clears the touches.
                                    onLoginSuccess();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, final Throwable t) {
                        view.runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                // A network failure of the check only reports the error; the
                                // current captcha stays and no new one is requested.
                                view.handleError(t);
                            }
                        });
                    }
                });
    }

    /**
     * Login, then the auth token and uamauthclient; a refusal at any step shows its message and
     * brings a new captcha.
     */
    @Override
    public void login() {
        // Read once and held final, so the success callback stores exactly the values that were
        // sent even if the fields change while the request runs.
        final String account = view.getAccountText();
        final String password = view.getPasswordText();
        Map<String, String> authData = new HashMap<>();
        authData.put("username", account);
        authData.put("password", password);
        authData.put("appid", "otn");
        ApiClient.subscribe(railwayService.login(authData)
                        .flatMap(new Function<NewRailwayResp, ObservableSource<NewRailwayResp>>() {
                            @Override
                            public ObservableSource<NewRailwayResp> apply(NewRailwayResp resp) throws Exception {
                                // checkResult throws on a non-zero code; RxJava turns the
                                // exception into an error on the stream, so the later requests are
                                // never made.
                                checkResult(resp);
                                return railwayService.getAuthToken("otn");
                            }
                        })
                        .flatMap(new Function<NewRailwayResp, ObservableSource<NewRailwayResp>>() {
                            @Override
                            public ObservableSource<NewRailwayResp> apply(NewRailwayResp resp) throws Exception {
                                checkResult(resp);
                                // The token from the auth-token response feeds the uamauthclient
                                // request, whose own result is checked in the map step below.
                                return railwayService.uamAuthClient(resp.getNewapptk());
                            }
                        })
                        .map(new Function<NewRailwayResp, NewRailwayResp>() {
                            @Override
                            public NewRailwayResp apply(NewRailwayResp resp) throws Exception {
                                checkResult(resp);
                                return resp;
                            }
                        }),
                new ProgressObserver<>(new ResultCallback<NewRailwayResp>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(NewRailwayResp resp) {
                        appModel.setAccount(account);
                        appModel.setPassword(password);
                        // Falls back to the typed account when the response has no username: typed
                        // "user01" with an empty username stores "user01".
                        appModel.setAccount12306(TextUtils.isEmpty(resp.getUsername()) ? account : resp.getUsername());
                        // No passenger list outlives an account switch.
                        appModel.setPassengers((List) null);
                        view.finishActivity();
                    }

                    @Override
                    public void onFailure() {
                        // A failed chain requests a new captcha and clears the touches, so the
                        // next attempt starts from a fresh image.
                        onLoginSuccess();
                    }

                    @Override
                    public void onCancel() {
                    }
                }, view));
    }

    /**
     * A resultCode of 0 passes; any other value, e.g. 1, throws a RailwayException carrying
     * resultMessage, and that exception is what stops the flatMap and map steps in login.
     */
    public static void checkResult(NewRailwayResp resp) throws RailwayException {
        if (resp.getResultCode() != 0) {
            throw new RailwayException(resp.getResultMessage());
        }
    }
}

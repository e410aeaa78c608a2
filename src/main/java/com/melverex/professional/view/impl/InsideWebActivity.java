/*
 * Hosts a WebView that either renders HTML passed in the intent (type 2) or loads a URL (types 3
 * to 8). A loaded URL gets the user's phone, user ID, channel, app name and app ID appended as
 * query parameters. init reads the extras and picks the path: a missing bundle or a non-positive
 * type closes the screen, and any other positive type only shows the progress dialog. URL pages
 * get the lyObj JavaScript bridge, through which a page can open coupons or start WeChat
 * authorization. That authorization goes through a Handler message, and showWxLoginResult sends
 * the result back to the page and stores it per phone number in PublicData.
 */
package com.melverex.professional.view.impl;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.Constants;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.User;
import com.melverex.professional.presenter.InformationPresenter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.view.IInformationView;
import com.melverex.train.act.R;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * 该页面主要作为一个WebView(嵌入到Activity中)的展示页面来使用
 */
public class InsideWebActivity extends BaseActivity implements IInformationView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.inside_web)
    WebView webView;
    private InformationPresenter presenter;
    /**
     * Stays -1 until init reads the extra. handleBack uses it to decide whether to open
     * MainActivity.
     */
    private int intentType = -1;
    /**
     * Holds the final URL with its arguments, and the WebViewClient compares link hosts against
     * it.
     */
    private String url;
    /**
     * Set only when the page calls wxLogin; sendWechatAuth relies on it.
     */
    private IWXAPI iwxapi;
    /**
     * Created at the end of init for positive types. wxLogin sends its auth message here.
     */
    private Handler handler;

    private void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            finish();
        } else {
            url = url.replace(" ", "");
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            // With no user, phone and ID stay empty, so mobile= and user_id= are sent with no
            // value.
            String user_phone = "";
            String user_id = "";
            User user = PublicData.getInstance().getUser();
            if (user != null) {
                user_phone = user.getUser_phone();
                user_id = user.getUser_id();
            }
            String args = "mobile=" + user_phone + "&user_id=" + user_id + "&channel=" + PublicData.getInstance().getChannelId() + "&app_name=" + getResources().getString(R.string.app_name) + "&app_id=" + Constants.CONFIG.APP_ID;
            if (url.indexOf("?") >= 0) {
                url = url + "&";
            } else {
                url = url + "?";
            }
            url += args;
            // Also stores the final URL in the field that shouldOverrideUrlLoading compares hosts
            // against.
            Log.e("url", this.url = url);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setGeolocationEnabled(true);
            // LOAD_NO_CACHE makes each load fetch from the network instead of the WebView cache.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            final String finalUrl = url;
            // The load is posted, so the client, chrome client and lyObj set below are already in
            // place when the page starts loading.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(finalUrl);
                }
            });
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Only the first page's site stays here, where the page can reach lyObj; other sites open in the browser.
                    if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(InsideWebActivity.this.url).getHost())) {
                        view.loadUrl(url);
                    } else {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                    // Returning true stops the WebView from loading the URL itself, since both
                    // branches have already handled it.
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                    // Reaching 100% dismisses the dialog shown in init.
                    if (newProgress == 100) {
                        dismissProgressDialog();
                    }
                }
            });
            // 提供给js直接调用的接口
            webView.addJavascriptInterface(new JsInterface(), "lyObj");
        }
    }

    /**
     * 微信授权
     */
    private void sendWechatAuth() {
        // iwxapi must already exist, and only wxLogin creates it before sending message 291 that
        // leads here.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
    }

    @Override
    protected void init() {
        // Clears the notice text in PublicData, which loadData needs to be non-empty before it
        // sends a WeChat login request.
        PublicData.getInstance().setNoticeText(null);

        presenter = new InformationPresenter(this);
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            finish();
        } else {
            // A missing intent_type defaults to 0, which closes the screen below.
            intentType = extras.getInt("intent_type", 0);
            String url = extras.getString("jump_url");
            String title = extras.getString("title");
            // The title is applied only when given; otherwise the toolbar stays as onCreate set
            // it.
            if (!TextUtils.isEmpty(title)) {
                toolbar.setTitle(title);
                setSupportActionBar(toolbar);
            }
            if (intentType <= 0) {
                finish();
            } else {
                // The dialog is dismissed when a page reaches 100% progress or in
                // onActivityResult.
                showProgressDialog();
                switch (intentType) {
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        loadUrl(url);
                        break;
                    case 2:
                        String information_content = extras.getString("information_content");
                        if (TextUtils.isEmpty(information_content)) {
                            finish();
                            return;
                        }
                        // Type 2 renders the passed HTML as UTF-8 without enabling JavaScript,
                        // setting a WebViewClient or adding lyObj. Links follow WebView defaults
                        // and the page cannot call the bridge.
                        webView.loadData(information_content, "text/html; charset=UTF-8", null);
                        webView.setWebChromeClient(new WebChromeClient() {
                            @Override
                            public void onProgressChanged(WebView view, int newProgress) {
                                super.onProgressChanged(view, newProgress);
                                if (newProgress == 100) {
                                    dismissProgressDialog();
                                }
                            }
                        });
                        break;
                }
                // Message 291 shows the dialog and starts WeChat auth on this Handler's thread.
                // wxLogin sends it because bridge calls arrive off the UI thread. Other message
                // codes are consumed and ignored.
                handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        switch (msg.what) {
                            case 291:
                                showProgressDialog();
                                sendWechatAuth();
                                break;
                        }
                        return true;
                    }
                });
            }
        }
    }


    @Override
    protected void loadData() {
        // A login request is sent only when both the notice text and a user are present.
        if (!TextUtils.isEmpty(PublicData.getInstance().getNoticeText()) && PublicData.getInstance().getUser() != null) {
            presenter.requestWxLogin(PublicData.getInstance().getNoticeText());
        }
    }

    @Override
    public void showWxLoginResult(String result) {
        User user = PublicData.getInstance().getUser();
        if (user != null) {
            // Passes one comma-joined argument to the page's wxLoginResult function: phone, ID,
            // channel, app name, app ID and the result, as in wxLoginResult('p,i,c,n,a,r').
            final String evalStr = "javascript:wxLoginResult('" + user.getUser_phone() + "," + user.getUser_id() + "," + PublicData.getInstance().getChannelId() + "," + getResources().getString(R.string.app_name) + "," + Constants.CONFIG.APP_ID + "," + result + "')";
            // Posted to the WebView, because wxLogin can reach this method from the bridge thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(evalStr);
                }
            });
            // If the stored code for this phone already equals result, storage is left alone.
            // Otherwise a new map holding only this phone's code replaces it, dropping entries for
            // other phones.
            if (PublicData.getInstance().getWxInfo() != null) {
                String oldCode = (String) PublicData.getInstance().getWxInfo().get(user.getUser_phone());
                if (!TextUtils.isEmpty(oldCode) && oldCode.equals(result)) {
                    return;
                }
            }
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put(user.getUser_phone(), result);
            PublicData.getInstance().setWxInfo(map);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity result ends the progress dialog.
        dismissProgressDialog();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and leaves the screen only from the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            handleBack();
        }
    }

    private void handleBack() {
        // Types 3 and 4 open MainActivity before closing; other types just close.
        if (intentType == 3 || intentType == 4) {
            openActivity(MainActivity.class);
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_show);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }


    @Override
    protected void onDestroy() {
        // Files in the cache's webviewCache folder are deleted one at a time after teardown, then
        // the two webview databases are removed.
        super.onDestroy();
        //清除webView缓存
        File dataDir = getCacheDir();
        if (dataDir.exists()) {
            File dir = new File(dataDir.getAbsolutePath() + "/webviewCache");
            Log.e("weixinCachePath", "" + dir.getAbsolutePath());
            // listFiles gives null when the folder is missing, so the loop is skipped. An
            // exception on one file is printed and the loop moves on.
            File[] file = dir.listFiles();
            if (file != null) {
                for (int i = 0; i < file.length; i++) {
                    try {
                        if (file[i] != null && file[i].exists()) {
                            Log.e("weixinFile", "" + file[i].getAbsolutePath());
                            file[i].delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        this.deleteDatabase("webview.db");
        this.deleteDatabase("webviewCache.db");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home/up goes straight to handleBack, without walking the WebView's history as back does.
        if (item.getItemId() == android.R.id.home) {
            handleBack();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Exposed to page JavaScript as lyObj. WebView calls these methods on a background thread, not
     * the UI thread.
     */
    public class JsInterface {

        /**
         * 跳转到我的优惠券
         */
        @JavascriptInterface
        public void toCoupon() {
            // Opens coupon management and closes this page.
            openActivity(CouponManagerActivity.class);
            finish();
        }

        /**
         * 调用微信登录
         *
         * @param appId  微信appId
         */
        @JavascriptInterface
        public void wxLogin(String appId, String notify) {
            // Each call creates and registers a new API object with the appId the page supplies.
            iwxapi = WXAPIFactory.createWXAPI(InsideWebActivity.this, appId, true);
            iwxapi.registerApp(appId);
            if (!iwxapi.isWXAppInstalled()) {
                CommonUtils.showToast("您没有安装微信，不能签到");
            } else if (!iwxapi.isWXAppSupportAPI()) {
                CommonUtils.showToast("您的微信版本过低");
            } else {
                User user = PublicData.getInstance().getUser();
                if (user != null) {
                    // A code already saved for this phone is sent straight back to the page and
                    // skips authorization.
                    if (PublicData.getInstance().getWxInfo() != null) {
                        String wxCode = (String) PublicData.getInstance().getWxInfo().get(user.getUser_phone());
                        if (!TextUtils.isEmpty(wxCode)) {
                            showWxLoginResult(wxCode);
                            return;
                        }
                    }
                    // appId and notify are saved in PublicData's notice title and URL, then the
                    // Handler starts auth on its thread. With no user logged in the call does
                    // nothing.
                    PublicData.getInstance().setNoticeTitle(appId);
                    PublicData.getInstance().setNoticeUrl(notify);
                    handler.sendEmptyMessage(291);
                }
            }
        }
    }

}

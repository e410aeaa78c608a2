/*
 * Sets up process-wide services when the Android application starts. onCreate publishes the
 * instance and builds the Dagger component, then starts logging, crash handling, ARouter, the X5
 * web environment, location, analytics, the Unicorn customer-service SDK, cookies and Weex, in a
 * fixed order. Several init methods read appComponent, so they only work after it is built. The
 * channel read in initSdkConfig is stored in AppCache and reused by initAnalytics. ImageLoaderImpl
 * lets the customer-service SDK load pictures through Glide, either with a callback or by
 * blocking.
 */
package com.melverex.app.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.StrictMode;
import android.support.annotation.Nullable;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieSyncManager;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;

import com.orhanobut.logger.Logger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.SavePowerConfig;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnicornImageLoader;
import com.qiyukf.unicorn.api.YSFOptions;
import com.melverex.app.extend.weex.CommonModule;
import com.melverex.app.extend.weex.TrainModule;
import com.melverex.train.act.R;
import com.taobao.weex.InitConfig;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.adapter.IWXJSExceptionAdapter;
import com.taobao.weex.common.WXException;
import com.taobao.weex.common.WXJSExceptionInfo;
import com.tencent.smtt.sdk.QbSdk;
import com.tendcloud.tenddata.TCAgent;

import app.core.AppCache;
import app.core.AppComponent;
import app.core.AppModule;
import app.core.DaggerAppComponent;
import app.util.AppUtil;
import app.util.CacheUtil;
import app.util.LocationUtil;
import app.weex.adapter.WeexHttpAdapter;
import app.weex.adapter.WeexImageAdapter;
import channel.ChannelReader;

import java.util.concurrent.ExecutionException;

public class AppApplication extends MultiDexApplication {

    /**
     * Assigned at the start of onCreate, so getInstance returns null before that, for example
     * during attachBaseContext.
     */
    public static AppApplication instance;

    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * Built in onCreate. initSdkConfig, initAnalytics and initWeex dereference it and would throw
     * NullPointerException if they ran before it is built.
     */
    public AppComponent appComponent;

    public AppComponent getAppComponent() {
        return this.appComponent;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed on the base context before onCreate, so classes in secondary dex files can
        // load during the init steps.
        MultiDex.install(base);
    }

    public final void initStorage() {
        ARouter.openLog();
        ARouter.openDebug();
        ARouter.init(this);
    }

    public final void initCookies() {
        CookieSyncManager.createInstance(this);
    }

    public final void initCrashHandler() {
        // install crash configuration
        CustomActivityOnCrash.install(this);
    }

    public final void initSdkConfig() {
        // initAnalytics later reads the channel stored here, so this method has to run before it,
        // as onCreate arranges.
        AppCache appCache = appComponent.getAppCache();
        appCache.setVersionName(AppUtil.getVersionName(this));
        String channel = null;
        // If ChannelReader throws, the trace is printed and channel stays null. That null is
        // stored and later passed to TCAgent.init unchanged.
        try {
            channel = ChannelReader.getChannel(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        appCache.setChannel(channel);
        appCache.setAppName(getString(R.string.app_name));
    }

    public final void initPushService() {
        LocationUtil.getInstance().init(this);
    }

    public final void initLogger() {
        Logger.init().methodCount(1).hideThreadInfo();
    }

    public final void initWebView() {
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // isX5Core is true when the X5 core loaded, and false when the system web view is
                // used.
                Logger.d("x5内核加载--" + isX5Core);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), callback);
    }

    /* 初始化七鱼客服 */
    public final void initCustomerService() {
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", createUnicornOptions(), new ImageLoaderImpl());
    }

    public final void initAnalytics() {
        // Reports under the channel that initSdkConfig stored, which is null when it could not be
        // read. Uncaught exceptions are also sent to analytics.
        TCAgent.LOG_ON = false;
        TCAgent.init(this, "YOUR_TALKINGDATA_APP_ID",
                appComponent.getAppCache().getChannel());
        TCAgent.setReportUncaughtExceptions(true);
    }

    public final void initWeex() {
        // Weex loads images through WeexImageAdapter and sends network requests through the
        // OkHttpClient shared from appComponent.
        WXSDKEngine.initialize(this,
                new InitConfig.Builder()
                        .setImgAdapter(new WeexImageAdapter())
                        .setHttpAdapter(new WeexHttpAdapter(appComponent.getOkHttpClient()))
                        .setJSExceptionAdapter(
                                new IWXJSExceptionAdapter() {
                                    @Override
                                    public void onJSException(WXJSExceptionInfo wxjsExceptionInfo) {

                                    }
                                }
                        ).build()
        );
        // Lets Weex scripts call CommonModule and TrainModule by the names commonModule and
        // trainModule. A registration failure is only printed, and startup continues.
        try {
            WXSDKEngine.registerModule("commonModule", CommonModule.class);
            WXSDKEngine.registerModule("trainModule", TrainModule.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }

    public final YSFOptions createUnicornOptions() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.savePowerConfig = new SavePowerConfig();
        return options;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void enableStrictMode() {
        // The thread policy permits everything, so main-thread disk or network access is not
        // flagged. The VM policy detects every check and only logs violations.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectAll()
                .penaltyLog()
                .build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        enableStrictMode();

        initLogger();

        initCrashHandler();

        CacheUtil.init(this);

        initStorage();

        // Must come before initSdkConfig, initAnalytics and initWeex, which all read appComponent.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();

        initSdkConfig();
        initWebView();

        initPushService();
        initAnalytics();
        initCustomerService();

        initCookies();

        initWeex();
    }

    public class ImageLoaderImpl implements UnicornImageLoader {

        @Override
        public void loadImage(final String uri, int width, int height, final ImageLoaderListener listener) {
            // Decodes the uri as a Bitmap sized to width by height and hands it to listener when
            // it is ready.
            Glide.with(getApplicationContext())
                    .load(uri)
                    .asBitmap()
                    .into(new SimpleTarget<Bitmap>(width, height) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if (resource != null) {
                                listener.onLoadComplete(resource);
                            }
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // When Glide gives no exception, a new one naming the uri is created,
                            // so listener.onLoadFailed never receives null here.
                            if (e != null) {
                                e.printStackTrace();
                            }
                            listener.onLoadFailed(e != null ? e : new Exception("load image failed, uri =" + uri));
                        }
                    });
        }

        @Override
        @Nullable
        public Bitmap loadImageSync(String uri, int width, int height) {
            Bitmap bitmap = null;

            // A null or empty uri returns null without starting any request.
            if (!TextUtils.isEmpty(uri)) {
                try {
                    BitmapTypeRequest request = Glide.with(getApplicationContext())
                            .load(uri)
                            .asBitmap();

                    request.dontAnimate();
                    // get() blocks the calling thread until the decode finishes. Interruption or
                    // load failure is printed and leaves bitmap null, which the check below logs.
                    bitmap = (Bitmap) request
                            .into(width, height)
                            .get();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }

                if (bitmap == null) {
                    Log.e("UILImageLoader", "load cached image failed, uri =" + uri);
                }
            }

            return bitmap;
        }
    }

}

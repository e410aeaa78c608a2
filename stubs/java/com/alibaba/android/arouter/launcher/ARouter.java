/*
 * Stand-in for ARouter's launcher (the served arouter-api finds its routes in the APK's dex files, which
 * Robolectric has not). init() reads the manifest's activities and keeps each one's @Route path;
 * build(path) hands a Postcard that starts the activity of that path.
 */
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter instance = new ARouter();
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static Context context;
    private static boolean logging;

    public static void openLog() {
        logging = true;
    }

    public static void openDebug() {
        logging = true;
    }

    public static synchronized void init(Application application) {
        context = application;
        routes.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities == null) return;
            for (ActivityInfo info : activities) {
                Class<?> type = Class.forName(info.name);
                Route route = type.getAnnotation(Route.class);
                if (route != null) routes.put(route.path(), type);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("ARouter init failed", e);
        }
        if (logging) Log.i(TAG, "routes " + routes.keySet());
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(context, path, routes.get(path));
    }

    /** Fills a target's @Autowired fields: no class of this app declares any. */
    public void inject(Object target) {
    }
}

/*
 * Stand-in for TalkingData's analytics agent (not served on Maven Central). An analytics service: a plain
 * stand-in that sends nothing; with LOG_ON it logs each call (tag "TCAgent").
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {
    public static boolean LOG_ON = true;

    public static void init(Context context, String appId, String channelId) {
        log("init " + appId + " channel " + channelId);
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
        log("setReportUncaughtExceptions " + enabled);
    }

    public static void onPageStart(Context context, String pageName) {
        log("onPageStart " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        log("onPageEnd " + pageName);
    }

    private static void log(String message) {
        if (LOG_ON) Log.d("TCAgent", message);
    }
}

/*
 * Checks that the push receiver keeps a bind result's channel id as AppCache's device id only when
 * its error code is 0. bind sends the Baidu push library's receive broadcast, addressed to this
 * package with the extras a bind result carries, then idles the main looper so the receiver has
 * run before the assertion.
 */
package com.melverex.app.extend.baidu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.melverex.app.base.AppApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.AppCache;

@RunWith(RobolectricTestRunner.class)
public class BaiduPushMessageReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void bind(int errorCode, String channelId) {
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_RECEIVE).setPackage(app.getPackageName())
                .putExtra("error_code", errorCode).putExtra("app_id", "app").putExtra("user_id", "user")
                .putExtra("channel_id", channelId).putExtra("request_id", "r1"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyASuccessfulBindKeepsItsChannelAsTheDeviceId() {
        AppCache cache = AppApplication.getInstance().getAppComponent().getAppCache();
        bind(0, "3612345678901234567");
        assertEquals("3612345678901234567", cache.getDeviceId());
        // A failed bind, with a non-zero code, leaves the earlier id in place.
        bind(30607, "3699999999999999999");
        assertEquals("3612345678901234567", cache.getDeviceId());
    }
}

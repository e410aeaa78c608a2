/*
 * Takes the message center from an empty first screen, through a pull-to-refresh that loads
 * bulletins from the StubServer, to a tap that opens one bulletin in the detail screen. `setUp`
 * starts a fresh server for each test and clears the cached information, so the first screen shows
 * "暂无消息". `pullDown` builds the swipe gesture by hand, and the two recursive searches find views
 * by class or by exact text. After the refresh, the test checks both the on-screen texts in order
 * and the two entries now held in the cache.
 */
package com.melverex.app.category.message.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melverex.app.base.AppApplication;
import com.melverex.app.category.message.detail.MessageDetailActivity;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import app.Screens;
import app.core.AppCache;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

    private StubServer server;
    private AppCache cache;

    @Before
    public void setUp() {
        server = StubServer.start();
        cache = AppApplication.getInstance().getAppComponent().getAppCache();
        // Without this, bulletins cached by an earlier test would show on the first screen and the
        // empty-state check would fail.
        cache.setAllInformation(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first and pre-order: the view itself is checked before its children, and the first
     * match wins; returns null when nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        // `contentEquals` compares characters against any CharSequence, so styled text still
        // matches; returns the first match in depth-first order, or null.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A finger pulling the list down from its top. The layout tells its listener once its spinner has
     * moved into place, at the end of a view animation that Robolectric never ends (nothing draws):
     * that last step is done here as the layout would do it.
     */
    private static void pullDown(SwipeRefreshLayout swipe) throws Exception {
        // All events share the down time t while their event times rise, so the layout reads them
        // as one continuous gesture.
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Thirty moves of 30 pixels each, from y=30 to y=900, which drags well past the distance
        // the layout needs before it starts refreshing.
        for (int y = 30; y <= 900; y += 30) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 100, 900, 0));
        // If the release had not started a refresh, the listener call below would run a refresh
        // the layout never asked for.
        assertTrue(swipe.isRefreshing());
        // `mListener` is the support library's private field, read by reflection; renaming it
        // there breaks this line.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void pullingDownListsTheStandInsBulletinsAndATapOpensOne() throws Exception {
        Activity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        Screens.idle(100);
        assertTrue(Screens.texts(center).contains("暂无消息"));

        SwipeRefreshLayout swipe = center.findViewById(R.id.message_center_swipe);
        pullDown(swipe);
        // Long enough for the refresh request to return and the spinner to stop, as the next line
        // checks.
        Screens.idle(1500);
        assertFalse(swipe.isRefreshing());
        List<String> texts = Screens.texts(center);
        // Exact list equality pins the order: title, body and time of each bulletin, in the order
        // the list shows them.
        assertEquals(List.of("酒店预订上线", "全国酒店在线预订", "2024-03-01 10:30:00",
                "春运购票提醒", "春运车票提前15天开售", "2024-01-10 09:00:00"), texts);
        assertEquals(2, cache.getAllInformation().getInformationList().size());

        ((View) withText(center.getWindow().getDecorView(), "春运购票提醒").getParent()).performClick();
        Activity detail = Screens.next();
        assertTrue(detail instanceof MessageDetailActivity);
        assertTrue(Screens.texts(detail).contains("春运购票提醒"));
        WebView web = find(detail.getWindow().getDecorView(), WebView.class);
        // The detail shows the body through loadData, so the shadow's last loaded data holds the
        // full text, which is longer than the list line.
        assertTrue(shadowOf(web).getLastLoadData().data.contains("春运期间车票提前15天开售"));
    }
}

/*
 * Replays a tap on a push notification in two steps. First the click broadcast brings the custom
 * content to the app's push receiver. Then the notification's link is resolved through the package
 * manager and SchemeActivity is built with that intent. Type 1 content carries a title and URL and
 * must open the message detail on that page. Type 2 content carries an order id and user id and
 * must load the order only when the signed-in user matches. `setUp` clears the cached order so
 * each assertion on it sees only the current test's effect.
 */
package com.melverex.app.category.message.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.message.detail.MessageDetailActivity;
import com.melverex.app.category.other.splash.SplashActivity;
import com.melverex.app.pojo.LyUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.Screens;
import app.core.AppCache;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SchemeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;
    private AppCache cache;

    @Before
    public void setUp() {
        server = StubServer.start();
        cache = AppApplication.getInstance().getAppComponent().getAppCache();
        cache.setOrder(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The user taps a notification carrying this custom content: the push SDK tells the app's receiver. */
    private void clickNotification(String customContent) {
        // `setPackage` limits the broadcast to this app's own receivers, and idling the main
        // looper delivers it before the method returns.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION_NOTIFICATION_CLICK).setPackage(app.getPackageName())
                .putExtra("title", "畅行").putExtra("custom_content", customContent));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Then the notification's link opens whatever activity the app declares for it. */
    private Activity openLink(String link, String customContent) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).putExtra("custom_content", customContent);
        // When no declared activity handles the link, `target` is null and the next line ends the
        // test.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        // Records the resolved activity as the intent's component; the activity built below is
        // SchemeActivity whatever was resolved.
        intent.setClassName(app, target.activityInfo.name);
        Activity activity = Robolectric.buildActivity(SchemeActivity.class, intent).setup().get();
        Screens.idle(1000);
        return activity;
    }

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

    /**
     * The phone number is fixed; only the id differs between the two users in the order test.
     */
    private static LyUser user(String id) {
        LyUser user = new LyUser();
        user.setUserId(id);
        user.setUserPhone("13800138000");
        return user;
    }

    @Test
    public void aClickedMessagePushOpensItsPage() {
        String content = "{\"data\":{\"title\":\"酒店特惠\",\"url\":\"http://admin.travelapp.example/pages/hotel.html\"}}";
        clickNotification(content);
        Activity scheme = openLink("ticketapp://ticketapp.example/push?type=1", content);
        // SchemeActivity finishes itself once it has handed off to the detail screen.
        assertTrue(scheme.isFinishing());
        Activity detail = Screens.next();
        assertTrue(detail instanceof MessageDetailActivity);
        assertTrue(Screens.texts(detail).contains("酒店特惠"));
        WebView web = find(detail.getWindow().getDecorView(), WebView.class);
        // The URL from the custom content is loaded unchanged, as the WebView shadow shows.
        assertEquals("http://admin.travelapp.example/pages/hotel.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anOrderPushOpensTheOrderOnlyForItsOwnUser() {
        // The order belongs to user 1002; the server assigns its id when it is added.
        ObjectNode order = StubServer.JSON.createObjectNode();
        order.put("user_id", 1002);
        order.put("order_child_type", 1);
        order.put("order_total_amount", "120.50");
        order.putArray("order_child_info");
        String orderId = server.orders.add(order).get("order_id").asText();
        // The push names the owner as the string "1002", which is compared with the signed-in
        // user's id.
        String content = "{\"data\":{\"order_id\":\"" + orderId + "\",\"order_type\":1,\"user_id\":\"1002\"}}";
        clickNotification(content);

        // First pass: a different user is signed in.
        cache.setLyUser(user("1001"));
        openLink("ticketapp://ticketapp.example/push?type=2", content);
        // The wrong user gets no cached order, and the only activity started is the splash screen.
        assertNull(cache.getOrder());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // A second null shows that nothing else, such as an order screen, was also started.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Second pass: with the owner signed in, the order is fetched and cached under the same
        // id.
        cache.setLyUser(user("1002"));
        openLink("ticketapp://ticketapp.example/push?type=2", content);
        assertEquals(orderId, cache.getOrder().getOrderId());
    }
}

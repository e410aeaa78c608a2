/*
 * Drives the order detail screen for a train order created on the StubServer and reached the way a
 * user reaches it: sign in, open the orders tab, tap the first row. `trainOrder`, `ordersTab`,
 * `openNewestOrder` and `find` are public static so the refund and coupon tests can reuse them.
 * One test cancels an unpaid order through the confirm dialog and checks both the server and the
 * screen. The other marks the order paid and checks that "改签" leads, through the CALL_PHONE
 * permission, to a call intent.
 */
package com.melverex.app.category.order.detail;

import static com.melverex.app.category.user.login.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.main.MainActivity;
import com.melverex.app.pojo.LyUser;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.Screens;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    private StubServer server;

    @Before
    public void start() {
        // Cleared before the server starts so responses cached by an earlier test are not shown in
        // place of this server's data.
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A train order G101 北京南 - 上海虹桥 of user 10001 on the server stand-in, for these passengers; its id. */
    public static String trainOrder(StubServer server, String... passengers) {
        ObjectNode order = StubServer.JSON.createObjectNode();
        order.put("user_id", "10001");
        order.put("order_child_type", 1);
        order.put("order_total_amount", 100.5 * passengers.length);
        order.put("order_user_name", passengers[0]);
        order.put("order_user_mobile", "13800000001");
        order.put("order_extension", "{\"order_code\":\"E1234567\",\"seat_class\":\"二等座\"}");
        ArrayNode children = order.putArray("order_child_info");
        for (String passenger : passengers) {
            children.addObject().put("order_child_code", "G101").put("start_station", "北京南").put("arrive_station", "上海虹桥")
                    .put("start_time", "2030-05-01 08:00").put("arrive_time", "2030-05-01 13:28").put("passenger", passenger)
                    .put("passenger_type", 0).put("certificates_number", "11010519800101001" + passengers.length)
                    .put("seat_class", "二等座").put("order_ticket_price", 100.5);
        }
        // `add` returns the stored node, which now holds the server-assigned order_id.
        return server.orders.add(order).get("order_id").asText();
    }

    /** Signed in as user 10001, the main screen open on the orders tab. */
    public static MainActivity ordersTab() {
        // The user id matches the user_id written by `trainOrder`, so the orders tab lists that
        // order.
        LyUser user = new LyUser();
        user.setUserId("10001");
        user.setUserPhone("13800000001");
        AppApplication.getInstance().getAppComponent().getAppCache().setLyUser(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(500);
        main.findViewById(R.id.main_bottom_navigation_approval).performClick();
        Screens.idle(1000);
        return main;
    }

    /** The user's newest order opened from the orders tab: its detail screen, loaded. */
    public static Activity openNewestOrder() {
        MainActivity main = ordersTab();
        // Taps the row at position 0 of the first RecyclerView in the tree; each test here creates
        // one order, so that row is the order.
        RecyclerView list = find(main.getWindow().getDecorView(), RecyclerView.class);
        list.getChildAt(0).performClick();
        Activity detail = Screens.next();
        Screens.idle(1000);
        return detail;
    }

    /**
     * Public for reuse by other tests; depth-first, returns the first view of the given class, or
     * null.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void cancellingAfterTheConfirmCancelsTheOrder() {
        String orderId = trainOrder(server, "王小明");
        Activity detail = openNewestOrder();
        assertTrue(Screens.texts(detail).contains(orderId));
        // A newly added order is unpaid and shows "待支付".
        assertTrue(Screens.texts(detail).contains("待支付"));

        // `click` comes from LoginActivityTest and finds the target by its text.
        click(detail.getWindow().getDecorView(), "取消订单");
        AlertDialog dialog = (AlertDialog) Screens.dialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("确认取消此订单吗？"));
        // The positive button confirms; the server's stored status is then read back directly.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(1000);

        assertEquals("已取消", server.orders.get(orderId).get("order_status").asText());
        assertTrue(Screens.texts(detail).contains("已取消"));
        // Once cancelled, the cancel action must no longer be offered.
        assertFalse(Screens.texts(detail).contains("取消订单"));
    }

    @Test
    public void aPaidOrderOffersRefundAndChangeByCallingTheServicePhone() {
        String orderId = trainOrder(server, "王小明");
        // After `markPaid`, the screen shows "出票成功" with refund and change actions instead of the
        // pay button.
        server.orders.markPaid(orderId);
        Activity detail = openNewestOrder();
        assertTrue(Screens.texts(detail).contains("出票成功"));
        assertTrue(Screens.texts(detail).contains("退票"));
        assertFalse(Screens.texts(detail).contains("立即支付"));

        // Tapping change does not change the ticket in the app; it asks for CALL_PHONE.
        click(detail.getWindow().getDecorView(), "改签");
        ShadowActivity.PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // The grant must be in place before the result is delivered, so that the call the activity
        // starts in response is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The call intent dials the service number directly with ACTION_CALL.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-820-1230", call.getDataString());
    }
}

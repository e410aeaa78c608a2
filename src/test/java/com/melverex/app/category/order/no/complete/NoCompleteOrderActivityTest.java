/*
 * `setUp` gives the app what this screen needs on the StubServer's 12306 side. It registers a
 * passport session for a token, stores that token as a cookie on the /otn/ path in the
 * "cookie_railway" jar, and caches the matching account name. It then places one order for that
 * account. The test reads the listed order, cancels it through the dialog, and checks three
 * results: the toast, the server's unfinished list for the account being empty, and the activity
 * finishing.
 */
package com.melverex.app.category.order.no.complete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.base.AppApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.Screens;
import app.net.result.PersistentCookieJar;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import server.StubServer;

/**
 * The unfinished 12306 order of the signed-in account: shown from 12306's list, cancelled there.
 */
@RunWith(RobolectricTestRunner.class)
public class NoCompleteOrderActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Maps the token to the account; the cookie saved below carries the same token.
        server.passport.sessions.put("tk0001", "traveller01");
        HttpUrl otn = HttpUrl.parse("https://kyfw.12306.cn/otn/");
        // Saved through a jar opened by the name "cookie_railway", so a jar opened later by that
        // name finds the tk cookie for URLs under /otn/.
        new PersistentCookieJar(RuntimeEnvironment.getApplication(), "cookie_railway")
                .saveFromResponse(otn, List.of(Cookie.parse(otn, "tk=tk0001; Path=/otn")));
        // Must equal the account that owns the session and the order.
        AppApplication.getInstance().getAppComponent().getAppCache().setAccount12306("traveller01");
        // an order that has left the queue: G101 北京南 → 上海虹桥, two second-class seats
        ObjectNode queued = StubServer.JSON.createObjectNode();
        queued.put("train_no", "240000G1010C");
        queued.put("train_code", "G101");
        queued.put("train_date", "2026-12-20");
        queued.put("from", 0);
        queued.put("to", 4);
        queued.put("passengerTicketStr", "O,0,1,张三,1,110101199001011234,13800138000,N_O,0,1,王五,1,110101199202021236,13800138000,N");
        queued.put("choose_seats", "1A1B");
        // Puts the order in the account's unfinished list, the same list the test later expects to
        // be empty.
        server.trainOrders.makeOrder("traveller01", queued);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View withText(View view, String text) {
        // Exact match on the text as a String; returns the first hit in depth-first order, or
        // null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void showsTheUnfinishedOrderAndCancelsIt() {
        Activity activity = Robolectric.buildActivity(NoCompleteOrderActivity.class).setup().get();
        Screens.idle(1000);
        List<String> texts = Screens.texts(activity);
        // Passing the whole list as the message shows every on-screen text when this fails; the
        // departure and arrival times and the coach and seat labels do not appear in the queued
        // data, so they come from the server's copy of the order.
        assertTrue(texts.toString(), texts.containsAll(List.of("G101", "北京南", "上海虹桥", "06:43", "12:40",
                "张三", "王五", "05车厢001A号", "05车厢001B号", "待支付", "1106")));

        View cancel = withText(activity.getWindow().getDecorView(), "取消订单");
        ((View) cancel.getParent()).performClick();
        Screens.idle(100);
        Dialog dialog = Screens.dialog();
        ((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(1000);

        // Checks three effects of the confirmed cancel: the toast, the server's list and the
        // screen closing.
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(server.trainOrders.unfinished.get("traveller01").isEmpty());
        assertTrue(activity.isFinishing());
    }
}

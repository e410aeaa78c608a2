/*
 * Tests the profile tab's queue query while the stub server holds a 12306 order in its queue.
 * Before any activity starts, setUp signs the 12306 account in with a passport session, the tk
 * cookie for it under /otn and the cached account name. openQueueDialog queues an order for that
 * account, opens the tab, taps the 排队查询 row and polls for the alert dialog. Each test then presses
 * the dialog's negative button and checks the toast and whether the stub queue still holds the
 * order.
 */
package app.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.main.MainActivity;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.Screens;
import app.net.result.PersistentCookieJar;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import server.StubServer;

/**
 * The profile tab's 排队查询 row with a 12306 order waiting in the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileQueueTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The session token here is the one the tk cookie below carries, so the account counts as
        // signed in on the server.
        server.passport.sessions.put("tk0001", "traveller01");
        HttpUrl otn = HttpUrl.parse("https://kyfw.12306.cn/otn/");
        new PersistentCookieJar(RuntimeEnvironment.getApplication(), "cookie_railway")
                .saveFromResponse(otn, List.of(Cookie.parse(otn, "tk=tk0001; Path=/otn")));
        AppApplication.getInstance().getAppComponent().getAppCache().setAccount12306("traveller01");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Depth-first search from the view for the first TextView whose whole text equals the given
     * string; returns null when no view in the tree matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Queues an hour-long order, taps 排队查询 on the profile tab and returns the queue dialog. */
    private AlertDialog openQueueDialog() {
        ObjectNode queued = StubServer.JSON.createObjectNode();
        queued.put("train_no", "240000G1010C");
        // Ready one hour (3,600,000 ms) from now, which the first test expects the dialog to
        // report as more than 30 minutes.
        queued.put("ready", System.currentTimeMillis() + 3600_000L);
        server.trainOrders.queue.put("traveller01", queued);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_navigation_profile).performClick();
        Screens.idle(100);
        withText(main.getWindow().getDecorView(), "排队查询").performClick();
        // the queue dialog, among the dialogs shown (a progress dialog may show after it)
        AlertDialog dialog = null;
        // Polls in 100 ms steps for up to 5000 ms, so at most 50 rounds, and ends as soon as a
        // dialog is found; the method returns null if none showed in time.
        for (int waited = 0; waited < 5000 && dialog == null; waited += 100) {
            Screens.idle(100);
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                // Only a support-library AlertDialog that is still showing is taken; when several
                // are, the last in shown order wins.
                if (shown instanceof AlertDialog && shown.isShowing()) dialog = (AlertDialog) shown;
            }
        }
        return dialog;
    }

    @Test
    public void aLongQueueCanBeLeftFromTheQueueDialog() {
        AlertDialog dialog = openQueueDialog();

        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("订单排队预计时间大于30分钟"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle(1000);

        assertEquals("已取消排队", ShadowToast.getTextOfLatestToast());
        assertFalse(server.trainOrders.queue.containsKey("traveller01"));
    }

    @Test
    public void leavingAQueueWhoseOrderIsAlreadyMadeSaysItFailed() {
        AlertDialog dialog = openQueueDialog();
        // 12306 makes the order while the dialog is open
        server.trainOrders.queue.get("traveller01").put("sequence_no", "E123456789");

        // The sequence_no added to the queued entry after the dialog opened marks the order as
        // made, so leaving the queue is now expected to fail and the entry to stay.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle(1000);

        assertEquals("取消排队失败", ShadowToast.getTextOfLatestToast());
        assertTrue(server.trainOrders.queue.containsKey("traveller01"));
    }
}

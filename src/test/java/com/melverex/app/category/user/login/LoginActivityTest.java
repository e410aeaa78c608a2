/*
 * Tests the 12306 account login screen against StubServer, whose passport side records the captcha
 * answer it last served and the sessions it opened. Each test clears CacheUtil.memoryCache around
 * a fresh server so no login from another test carries over. The public helpers tap, click and
 * signIn act as a user would and are imported by other tests too. One test signs in from the
 * profile tab with the served answer; the other taps a cell outside it and checks the refusal
 * leaves no session or cached account and brings a new captcha.
 */
package com.melverex.app.category.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melverex.app.base.AppApplication;
import com.melverex.app.category.main.MainActivity;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import app.Screens;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StubServer server;

    @Before
    public void startServer() {
        // Cleared both before and after, since the static cache outlives a single test in the same
        // JVM and could hold an earlier login.
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        CacheUtil.memoryCache.clear();
    }

    /** Touches the captcha's cells (row * 4 + column, under its 30dp header) as a person taps the pictures. */
    public static void tap(View captcha, Set<Integer> cells) {
        // The header in pixels; the pictures fill the rest as 4 columns by 2 rows. Example: at
        // density 2 on a 400x300 view, header is 60, cells are 100 by 120, and cell 5 (row 1,
        // column 1) is touched at its centre, (150, 240).
        int header = (int) (30 * captcha.getResources().getDisplayMetrics().density);
        float width = captcha.getWidth() / 4f;
        float height = (captcha.getHeight() - header) / 2f;
        for (int cell : cells) {
            captcha.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                    (cell % 4) * width + width / 2, header + (cell / 4) * height + height / 2, 0));
        }
    }

    /** Clicks the view showing that text (or the row holding it), as a person taps it. */
    public static void click(View view, String text) {
        // On an exact match it climbs to the nearest clickable ancestor, so a label inside a
        // clickable row clicks the row; if none is clickable, the root view is clicked. The walk
        // goes on through all children, so every match in the tree is clicked, not just the first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Fills the form, taps the cells and presses 登录. */
    public static void signIn(Activity login, String account, Set<Integer> cells) {
        ((EditText) login.findViewById(R.id.login_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_password)).setText("secret123");
        tap(login.findViewById(R.id.login_rand_code), cells);
        click(login.getWindow().getDecorView(), "登录");
        // Leaves time for the captcha check and the login request to StubServer to finish.
        Screens.idle(1500);
    }

    @Test
    public void signsInFromTheProfileTabAndTheTabShowsIt() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_bottom_navigation_profile).performClick();
        Screens.idle(200);
        // The profile tab reads 未登录 before login and 已登录 after it.
        assertTrue(Screens.texts(main.get()).contains("12306账号(未登录)"));
        main.get().findViewById(R.id.main_profile_title).performClick();
        Activity login = Screens.next();
        assertTrue(login instanceof LoginActivity);
        // Waits for the screen to fetch its captcha, which sets passport.lastCaptcha read below.
        Screens.idle(1000);

        // Passing lastCaptcha taps exactly the cells the server counts as the answer.
        signIn(login, "traveller01", server.passport.lastCaptcha);

        assertTrue(login.isFinishing());
        assertTrue(server.passport.sessions.containsValue("traveller01"));
        // Pausing and resuming main makes the profile tab redraw with the new login state.
        main.pause().resume();
        Screens.idle(200);
        assertTrue(Screens.texts(main.get()).contains("12306账号(已登录)"));
    }

    @Test
    public void aWrongCaptchaAnswerIsRefusedAndANewCaptchaShown() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Screens.idle(1000);
        Set<Integer> served = server.passport.lastCaptcha;
        int wrong = 0;
        while (served.contains(wrong)) wrong++;

        signIn(login, "traveller01", Set.of(wrong));

        assertEquals("验证码校验失败", ShadowToast.getTextOfLatestToast());
        // Compared by identity: a new captcha gives the server a new set object.
        assertNotSame(served, server.passport.lastCaptcha);
        assertFalse(login.isFinishing());
        assertTrue(server.passport.sessions.isEmpty());
        assertNull(AppApplication.getInstance().getAppComponent().getAppCache().getAccount12306());
    }
}

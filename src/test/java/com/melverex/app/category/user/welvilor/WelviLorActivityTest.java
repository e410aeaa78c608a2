/*
 * Tests signing in by phone number and SMS code from the profile tab against StubServer, whose
 * user side hands back the code sent to a number. The profile icon's intent is taken from
 * Robolectric's shadow application and built into a WelviLorActivity directly. After the code is
 * asked for, the countdown label is checked, the server's code typed back, and the test confirms
 * the LyUser stored in AppCache, that the code is used up, and that the tab shows the number.
 */
package com.melverex.app.category.user.welvilor;

import static com.melverex.app.category.user.login.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.android.controller.ActivityController;

import app.Screens;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WelviLorActivityTest {

    private StubServer server;

    @Before
    public void startServer() {
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
        CacheUtil.memoryCache.clear();
    }

    @Test
    public void signsInByAnSmsCodeAndTheProfileTabShowsTheUser() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.main_bottom_navigation_profile).performClick();
        Screens.idle(200);
        assertTrue(Screens.texts(main.get()).contains("（未登录）"));
        main.get().findViewById(R.id.main_profile_icon).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue; building the screen from
        // it passes on the intent's extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelviLorActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<WelviLorActivity> controller = Robolectric.buildActivity(WelviLorActivity.class, next).setup();
        Activity login = controller.get();

        ((EditText) login.findViewById(R.id.ly_login_mobile)).setText("13912345678");
        click(login.getWindow().getDecorView(), "获取验证码");
        Screens.idle(800);
        // A label such as (60s) shows the resend countdown has begun, so the code request went
        // through.
        assertTrue(Screens.texts(login).stream().anyMatch(text -> text.matches("\\(\\d+s\\)")));
        String code = server.user.smsCode("13912345678");
        ((EditText) login.findViewById(R.id.ly_login_captcha)).setText(code);
        click(login.getWindow().getDecorView(), "登录");
        Screens.idle(800);

        assertTrue(login.isFinishing());
        // Runs the login screen's onPause before AppCache is read.
        controller.pause();
        LyUser user = AppApplication.getInstance().getAppComponent().getAppCache().getLyUser();
        assertEquals("13912345678", user.getUserPhone());
        // StubServer drops the code once the login accepts it.
        assertNull(server.user.smsCode("13912345678"));
        main.pause().resume();
        Screens.idle(200);
        assertTrue(Screens.texts(main.get()).contains("13912345678"));
        assertFalse(Screens.texts(main.get()).contains("（未登录）"));
    }
}

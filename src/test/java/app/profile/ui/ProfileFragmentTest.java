/*
 * Robolectric tests of the main screen's profile tab against a stub server. One test caches a
 * signed-in user, opens the tab and checks that the phone number shows. It then confirms the
 * sign-out dialog and expects the tab to show 未登录 and the cached user to be null. The other test
 * signs a 12306 account in through a passport session, a matching tk cookie and the cached account
 * name, then confirms its sign-out dialog. It expects the account cleared in the cache and the
 * session removed on the stub server. Each test gets a fresh server in setUp, which tearDown
 * stops.
 */
package app.profile.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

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

import java.util.List;

import app.Screens;
import app.core.AppCache;
import app.net.result.PersistentCookieJar;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private StubServer server;
    private AppCache cache;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The app component's cache is the one the activity reads, so values set on it before the
        // activity is built decide what the tab shows.
        cache = AppApplication.getInstance().getAppComponent().getAppCache();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signedInTheTabShowsThePhoneAndSigningOutClearsIt() {
        LyUser user = new LyUser();
        user.setUserId("u1");
        user.setUserPhone("13800138000");
        // Cached before MainActivity is built, so the tab opens already signed in.
        cache.setLyUser(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_navigation_profile).performClick();
        // Gives the tab time to load before its texts are read.
        Screens.idle(300);
        assertTrue(Screens.texts(main).contains("13800138000"));

        main.findViewById(R.id.main_profile_icon).performClick();
        AlertDialog dialog = (AlertDialog) Screens.dialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("确定退出乐游账号？"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        assertFalse(Screens.texts(main).contains("13800138000"));
        assertTrue(Screens.texts(main).contains("（未登录）"));
        assertNull(cache.getLyUser());
    }

    @Test
    public void signingOutOf12306EndsTheSessionThere() {
        server.passport.sessions.put("tk0001", "traveller01");
        HttpUrl otn = HttpUrl.parse("https://kyfw.12306.cn/otn/");
        // The tk value matches the session put in the stub passport just above; the last assertion
        // expects that session to be gone after sign-out.
        new PersistentCookieJar(RuntimeEnvironment.getApplication(), "cookie_railway")
                .saveFromResponse(otn, List.of(Cookie.parse(otn, "tk=tk0001; Path=/otn")));
        cache.setAccount12306("traveller01");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_navigation_profile).performClick();
        Screens.idle(1000);
        assertTrue(Screens.texts(main).contains("12306账号(已登录)"));

        main.findViewById(R.id.main_profile_title).performClick();
        AlertDialog dialog = (AlertDialog) Screens.dialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("确定退出12306账号？"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(1000);
        assertTrue(Screens.texts(main).contains("12306账号(未登录)"));
        assertNull(cache.getAccount12306());
        // Signing out is expected to end the session on the server, not only to forget the account
        // in the cache.
        assertFalse(server.passport.sessions.containsKey("tk0001"));
    }
}

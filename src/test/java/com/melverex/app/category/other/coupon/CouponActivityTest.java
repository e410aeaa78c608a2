/*
 * Signs a user in, opens the profile tab and taps the coupon row. It then checks that the coupon
 * screen lists four coupons from the StubServer and shows the expected texts. It reuses `find`
 * from the order detail test and the text-based `click` from the login test.
 */
package com.melverex.app.category.other.coupon;

import static com.melverex.app.category.order.detail.OrderDetailActivityTest.find;
import static com.melverex.app.category.user.login.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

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

import java.util.List;

import app.Screens;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    private StubServer server;

    @Before
    public void start() {
        // Cleared so coupons cached by an earlier test are not listed.
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theProfilesCouponRowListsTheUsersCoupons() {
        LyUser user = new LyUser();
        user.setUserId("10001");
        user.setUserPhone("13800000001");
        // Set before the main activity is built, so the profile tab starts signed in as this user.
        AppApplication.getInstance().getAppComponent().getAppCache().setLyUser(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_bottom_navigation_profile).performClick();
        Screens.idle(500);
        click(main.getWindow().getDecorView(), "优惠券");
        Activity coupons = Screens.next();
        assertTrue(coupons instanceof CouponActivity);
        Screens.idle(1000);
        // Counts the adapter's items rather than the visible rows, so all four coupons count even
        // if some are off screen.
        assertEquals(4, find(coupons.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount());
        assertTrue(Screens.texts(coupons).containsAll(List.of("火车票使用", "满100元可用", "产品通用", "无门槛")));
    }
}

/*
 * Opens SettingActivity with a signed-in user u1 placed in the shared AppCache and drives four of
 * its rows: clearing the cache, the push switch, the update check and account cancellation. Rows
 * are found by their label text and confirmations go through AlertDialogs. Results are checked in
 * the AppCache, in the latest toast or in the dialog the StubServer's answer leads to. Each test
 * starts its own server and stops it afterwards.
 */
package com.melverex.app.category.other.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melverex.app.base.AppApplication;
import com.melverex.app.pojo.LyUser;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Screens;
import app.core.AppCache;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private StubServer server;
    private AppCache cache;
    private LyUser user;

    @Before
    public void setUp() {
        server = StubServer.start();
        // The cache is the application-wide instance, so the user set here is the one
        // SettingActivity reads.
        cache = AppApplication.getInstance().getAppComponent().getAppCache();
        user = new LyUser();
        user.setUserId("u1");
        user.setUserPhone("13800138000");
        cache.setLyUser(user);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row (the clickable frame) that shows the given text. */
    private static View row(View view, String text) {
        // A matching label that is not itself clickable stands for its parent. Only one level is
        // climbed, so a label nested deeper gives back its direct parent whether or not that
        // parent is clickable.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isClickable() ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        // Null when no TextView in the tree has the text.
        return null;
    }

    /**
     * Each call builds a new activity through create, start and resume, so two calls give two
     * separate instances.
     */
    private static SettingActivity open() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Screens.idle(100);
        return setting;
    }

    /**
     * Expects Screens.dialog() to be an AlertDialog that shows message. It then clicks the given
     * DialogInterface.BUTTON_* constant and lets the click's work run.
     */
    private static void confirm(String message, int button) {
        AlertDialog dialog = (AlertDialog) Screens.dialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains(message));
        dialog.getButton(button).performClick();
        Screens.idle(100);
    }

    @Test
    public void clearingTheCacheForgetsContactsAndPassengersButKeepsTheUser() {
        cache.setLinkName("张三");
        cache.setLinkMobile("13900139000");
        cache.setPostName("李四");
        cache.setPostAddress("北京市海淀区");
        // A null value under key p1 is enough to make the passenger map non-empty before the
        // clear.
        cache.getPassengerMap().put("p1", null);
        Activity setting = open();
        row(setting.getWindow().getDecorView(), "清除缓存").performClick();
        confirm("确定清除缓存吗？", DialogInterface.BUTTON_POSITIVE);
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast());
        assertNull(cache.getLinkName());
        assertNull(cache.getLinkMobile());
        assertNull(cache.getPostName());
        assertNull(cache.getPostAddress());
        assertTrue(cache.getPassengerMap().isEmpty());
        // The phone is still there after the clear, so clearing leaves the signed-in user in
        // place.
        assertEquals("13800138000", cache.getLyUser().getUserPhone());
    }

    @Test
    public void thePushSwitchIsKeptAcrossVisits() {
        Activity setting = open();
        AppCompatCheckBox push = setting.findViewById(R.id.setting_notification);
        // The starting state is read rather than assumed, so the test holds whichever way the
        // switch starts.
        boolean before = push.isChecked();
        row(setting.getWindow().getDecorView(), "推送通知").performClick();
        assertEquals(!before, push.isChecked());
        // A second, newly built SettingActivity must show the flipped state, so the choice is kept
        // outside the first instance.
        Activity again = open();
        assertEquals(!before, ((AppCompatCheckBox) again.findViewById(R.id.setting_notification)).isChecked());
    }

    @Test
    public void checkingForUpdatesOffersTheStandInsNewerVersion() {
        Activity setting = open();
        row(setting.getWindow().getDecorView(), "检查更新").performClick();
        // The update check goes to the server, so this idle lets the answer arrive before the
        // dialog is looked up.
        Screens.idle(1500);
        AlertDialog dialog = (AlertDialog) Screens.dialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("1. 新增酒店筛选\n2. 修复已知问题"));
        assertEquals("马上更新", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void cancellingTheAccountSignsOutAfterTwoConfirmations() {
        Activity setting = open();
        row(setting.getWindow().getDecorView(), "注销账号").performClick();
        confirm("因为涉及订单部分，注销账号会在15个工作日后清空您的所有数据，确认是否注销?", DialogInterface.BUTTON_POSITIVE);
        // After the first confirmation the user is still cached. Only the second confirmation
        // clears the user and finishes the screen.
        assertEquals("13800138000", cache.getLyUser().getUserPhone());
        confirm("申请注销成功，15个工作日后清空您的所有数据", DialogInterface.BUTTON_POSITIVE);
        assertNull(cache.getLyUser());
        assertTrue(setting.isFinishing());
    }
}

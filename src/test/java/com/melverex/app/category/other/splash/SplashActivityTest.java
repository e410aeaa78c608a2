/*
 * Checks SplashActivity's two outcomes. The dialog it raises on start finishes the launcher once
 * confirmed. presenter.next() fills the contact, session and train tables and then, after idling,
 * leads to MainActivity.
 */
package com.melverex.app.category.other.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;

import com.melverex.app.base.AppApplication;
import com.melverex.app.category.main.MainActivity;
import com.melverex.app.pojo.enumeration.StationTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Screens;
import app.core.AppCache;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * This is a field initializer, and JUnit creates a new instance per test method, so each test
     * gets a freshly set-up SplashActivity.
     */
    private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

    @Test
    public void theTamperCheckRefusesAndClosesTheLauncher() {
        Screens.idle(100);
        AlertDialog dialog = (AlertDialog) Screens.dialog();
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("您使用的是破解版，请下载正版。"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void nextImportsTheTablesAndOpensTheMainScreen() {
        // Calling the presenter directly skips the dialog. The table counts are read without
        // idling, so the imports are done by the time next() returns.
        splash.presenter.next();
        AppCache cache = AppApplication.getInstance().getAppComponent().getAppCache();
        assertEquals(23, cache.getContactDao().countByType(StationTypeEnum.ALL_LIST));
        assertEquals(12, cache.getSessionDao().countByType(StationTypeEnum.ALL_LIST));
        assertEquals(6, cache.getTrainDao().countByType(StationTypeEnum.ALL_LIST));
        // The started activity is only looked for after this idle has run.
        Screens.idle(3200);
        Activity next = Screens.next();
        assertTrue(next instanceof MainActivity);
    }
}

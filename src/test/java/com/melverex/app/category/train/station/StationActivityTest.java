/*
 * Drives the station picker through Robolectric against StubServer, which setUp starts and loads
 * the bundled station list beside before each test, and tearDown stops. The first test opens the
 * picker from home's start and end fields, searches, taps a row and checks home shows both picked
 * names after a pause and resume. The second checks that a station absent from the bundled list
 * turns up only after the sync menu item runs.
 */
package com.melverex.app.category.train.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import java.util.List;

import app.Screens;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StationActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // What the splash does at the program's start.
        AppApplication.getInstance().getAppComponent().getAppCache().getContactDao().importFromRaw();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Types the query, lets Screens.idle(100) pass for the list to refresh, and returns
     * Screens.texts of the whole list, so headers such as 热门城市 count as well as station rows.
     */
    private static List<String> search(Activity picker, String text) {
        ((EditText) picker.findViewById(R.id.station_search)).setText(text);
        Screens.idle(100);
        return Screens.texts(picker.findViewById(R.id.station_list));
    }

    /**
     * Looks only among the list's current child views for a name that matches exactly; on no match
     * it fails with every text the list showed, so the message tells what was there instead.
     */
    private static TextView row(Activity picker, String name) {
        ViewGroup list = picker.findViewById(R.id.station_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_train_station_name);
            if (text != null && name.contentEquals(text.getText())) return text;
        }
        throw new AssertionError(name + " not in " + Screens.texts(list));
    }

    @Test
    public void picksTheStartAndEndStationsBySearchAndHomeShowsThem() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle(100);
        ((View) home.get().findViewById(R.id.home_train_start_station).getParent()).performClick();
        Activity picker = Screens.next();
        assertTrue(Screens.texts(picker.findViewById(R.id.station_list)).contains("热门城市"));
        search(picker, "nanjing");
        row(picker, "南京").performClick();
        // Picking a row closes the picker at once.
        assertTrue(picker.isFinishing());
        // Home is only paused and resumed, as when the picker goes away, so its resume reads the
        // picked station back.
        home.pause().resume();
        Screens.idle(100);

        ((View) home.get().findViewById(R.id.home_train_end_station).getParent()).performClick();
        picker = Screens.next();
        List<String> lists = Screens.texts(picker.findViewById(R.id.station_list));
        // The second opening lists 南京 under 历史查询, which shows the first pick was kept as history.
        assertTrue(lists.contains("历史查询") && lists.contains("南京"));
        search(picker, "上海");
        row(picker, "上海虹桥").performClick();
        home.pause().resume();
        Screens.idle(100);

        assertEquals("南京", ((TextView) home.get().findViewById(R.id.home_train_start_station)).getText().toString());
        assertEquals("上海虹桥", ((TextView) home.get().findViewById(R.id.home_train_end_station)).getText().toString());
    }

    @Test
    public void syncImportsTheStationListTheServerServes() {
        Activity picker = Robolectric.buildActivity(StationActivity.class).setup().get();
        // 无锡 is not found until the sync item fetches the server's list; the 2000 given to
        // Screens.idle lets that request finish.
        assertFalse(search(picker, "wuxi").contains("无锡"));
        shadowOf(picker).clickMenuItem(R.id.action_sync);
        Screens.idle(2000);
        assertTrue(search(picker, "wuxi").contains("无锡"));
    }
}

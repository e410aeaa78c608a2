/*
 * Checks the hotel city picker against a StubServer, with the locations imported as at start-up.
 * search types into the search box and returns the texts of the filtered list, and row finds the
 * shown row whose station name matches. The test syncs cities from the server through the menu,
 * picks one, and then confirms that a freshly built hotel query screen opens on that city and
 * lists its hotels. The in-memory cache is emptied in setUp, so nothing cached before the test
 * affects its start.
 */
package com.melverex.app.category.hotel.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melverex.app.base.AppApplication;
import com.melverex.app.category.hotel.query.HotelQueryActivity;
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
public class CityActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
        // What the splash does at the program's start.
        AppApplication.getInstance().getAppComponent().getAppCache().getTrainDao().importLocations();
    }

    @After
    public void tearDown() {
        server.stop();
        // what this test cached (city, user, order type) stays out of the next test
        CacheUtil.memoryCache.clear();
    }

    private static List<String> search(Activity picker, String text) {
        ((EditText) picker.findViewById(R.id.city_search)).setText(text);
        // Gives the list time to refilter before its texts are read.
        Screens.idle(100);
        return Screens.texts(picker.findViewById(R.id.city_list));
    }

    private static TextView row(Activity picker, String name) {
        ViewGroup list = picker.findViewById(R.id.city_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_train_station_name);
            // contentEquals compares with the CharSequence from getText without building a String,
            // and rows without a station-name view are skipped.
            if (text != null && name.contentEquals(text.getText())) return text;
        }
        // Fails with the texts the list did show, so a missing row reports what was listed
        // instead.
        throw new AssertionError(name + " not in " + Screens.texts(list));
    }

    @Test
    public void syncBringsTheServerCitiesAndThePickedCityIsWhereHotelsAreSought() {
        Activity picker = Robolectric.buildActivity(CityActivity.class).setup().get();
        // Before the sync, the search does not find the city, so the later hit shows that it came
        // from the sync.
        assertFalse(search(picker, "nanjing").contains("南京"));
        shadowOf(picker).clickMenuItem(R.id.action_sync);
        Screens.idle(2000);
        assertTrue(search(picker, "nanjing").contains("南京"));
        row(picker, "南京").performClick();
        // Picking a row finishes the picker. The hotel screen built next still shows that city, so
        // the choice outlives the picker.
        assertTrue(picker.isFinishing());

        Activity query = Robolectric.buildActivity(HotelQueryActivity.class).setup().get();
        Screens.idle(1500);
        assertEquals("当前城市 : 南京", ((TextView) query.findViewById(R.id.hotel_query_location)).getText().toString());
        assertTrue(Screens.texts(query.findViewById(R.id.hotel_query_list)).contains("南京玄武饭店"));
    }
}

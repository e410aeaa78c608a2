/*
 * Drives the airport picker reached from the flight query screen, with a stub server answering
 * requests. query() caches 北京 to 上海 for tomorrow and starts FlightQueryActivity; open() taps one
 * of its airport fields and returns the picker started by the tap. The test syncs the airport
 * list, filters it by search and picks 深圳 as the start. It then returns to the query to see it
 * search again, picks 北京 as the destination and checks the cache and the recorded history.
 */
package com.melverex.app.category.flight.airport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melverex.app.base.AppApplication;
import com.melverex.app.category.flight.query.FlightQueryActivity;
import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

import app.Screens;
import app.core.AppCache;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AirportActivityTest {

    private StubServer server;
    /**
     * The same cache the activities read, so what query() sets reaches FlightQueryActivity and the
     * picks made in the picker can be checked here.
     */
    private final AppCache cache = AppApplication.getInstance().getAppComponent().getAppCache();

    @Before
    public void startServer() {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the flight query from 北京 to 上海 for tomorrow, as the deals screen leaves it. */
    private ActivityController<FlightQueryActivity> query() {
        Airport from = new Airport();
        from.setStationName("北京");
        from.setCityCode("BJS");
        Airport to = new Airport();
        to.setStationName("上海");
        to.setCityCode("SHA");
        cache.setStartAirport(from);
        cache.setEndAirport(to);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        cache.setCalendar(tomorrow);
        ActivityController<FlightQueryActivity> controller = Robolectric.buildActivity(FlightQueryActivity.class).setup();
        // Leaves time for the query screen's first search to finish before the picker is opened.
        Screens.idle(1500);
        return controller;
    }

    /** Taps the query's start or end airport and returns the picker it opens. */
    private static AirportActivity open(FlightQueryActivity query, int airportText) {
        query.findViewById(airportText).performClick();
        AirportActivity picker = (AirportActivity) Screens.next();
        Screens.idle(300);
        return picker;
    }

    /** The list's row showing the name (group rows come first). */
    private static View row(AirportActivity activity, String name) {
        // Only rows currently laid out as children are searched, and rows without a station-name
        // view are skipped; the first row whose name matches exactly is returned, otherwise the
        // failure lists the list's texts.
        RecyclerView list = activity.findViewById(R.id.airport_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.item_train_station_name);
            if (text != null && name.equals(text.getText().toString())) return text;
        }
        throw new AssertionError(name + " not in " + Screens.texts(list));
    }

    @Test
    public void theQueryOpensThePickerAndSearchesAgainForThePickedAirports() {
        ActivityController<FlightQueryActivity> controller = query();
        FlightQueryActivity query = controller.get();
        AirportActivity activity = open(query, R.id.flight_query_start_airport);
        assertTrue(Screens.texts(activity).contains("出发地"));
        shadowOf(activity).clickMenuItem(R.id.action_sync);
        Screens.idle(1500);
        // The sync is expected to store 12 airports of type ALL_LIST.
        assertEquals(12, cache.getSessionDao().countByType(StationTypeEnum.ALL_LIST));
        assertTrue(Screens.texts(activity).containsAll(List.of("热门城市", "北京", "上海")));

        EditText search = activity.findViewById(R.id.airport_search);
        // A search with no match shows the airport_none view; "Sh" is then expected to hide it and
        // keep 上海 and 深圳 but not 北京.
        search.setText("xyz");
        Screens.idle(300);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.airport_none).getVisibility());
        search.setText("Sh");
        Screens.idle(300);
        assertEquals(View.GONE, activity.findViewById(R.id.airport_none).getVisibility());
        List<String> found = Screens.texts((View) activity.findViewById(R.id.airport_list));
        assertTrue(found.toString(), found.contains("上海") && found.contains("深圳") && !found.contains("北京"));

        row(activity, "深圳").performClick();
        Screens.idle(300);
        assertTrue(activity.isFinishing());
        // Pausing and resuming the query is its return from the finished picker; it is then
        // expected to show the new start and search again, finding 深航ZH9501.
        controller.pause().resume();
        Screens.idle(1500);
        assertEquals("深圳", ((TextView) query.findViewById(R.id.flight_query_start_airport)).getText().toString());
        assertTrue(Screens.texts(query).contains("深航ZH9501"));

        AirportActivity again = open(query, R.id.flight_query_end_airport);
        // The end picker shows a 历史查询 group, which the earlier pick is expected to have filled.
        assertTrue(Screens.texts(again).containsAll(List.of("目的地", "历史查询")));
        ((EditText) again.findViewById(R.id.airport_search)).setText("bei");
        Screens.idle(300);
        row(again, "北京").performClick();
        Screens.idle(300);
        assertEquals("BJS", cache.getEndAirport().getCityCode());
        // The start airport is still the 深圳 picked first, city code SZX, so picking the end left
        // it alone.
        assertEquals("SZX", cache.getStartAirport().getCityCode());
        assertFalse(cache.getSessionDao().listByType(StationTypeEnum.RECORD).isEmpty());
    }
}

/*
 * Drives the flight results screen under Robolectric against a StubServer that is started before
 * and stopped after each test. query writes the departure and arrival airports and the day into
 * the AppCache, then builds the activity and waits, so the screen starts on that route and day
 * with its list loaded. Each test then clicks the previous-day or next-day arrow. It checks the
 * empty text, the refresh spinner, the flight rows, the toast and the day the cache ends up
 * holding.
 */
package com.melverex.app.category.flight.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.melverex.app.base.AppApplication;
import com.melverex.app.pojo.Airport;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Calendar;

import app.Screens;
import app.core.AppCache;
import app.util.DateUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FlightQueryActivityTest {

    private StubServer server;
    /**
     * Taken from the application's component when the test instance is created. query writes the
     * route and day into it, and the date assertions read the day back from it.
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

    private static Airport city(String name, String code) {
        Airport airport = new Airport();
        airport.setStationName(name);
        airport.setCityCode(code);
        return airport;
    }

    private FlightQueryActivity query(String from, String fromCode, String to, String toCode, LocalDate day) {
        cache.setStartAirport(city(from, fromCode));
        cache.setEndAirport(city(to, toCode));
        Calendar calendar = Calendar.getInstance();
        // Calendar counts months from 0 and LocalDate from 1, hence the minus one; e.g. month
        // value 3 becomes Calendar month 2. The time of day is left at the current time.
        calendar.set(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        cache.setCalendar(calendar);
        FlightQueryActivity activity = Robolectric.buildActivity(FlightQueryActivity.class).setup().get();
        // The tests inspect the list right after query returns, so it idles before returning to
        // let the first load finish.
        Screens.idle(1500);
        return activity;
    }

    /** Beijing to Sanya flies on Saturdays only (HU7181). */
    @Test
    public void aDayWithNoFlightShowsTheEmptyTextAndTheNextDayItsFlights() {
        // Starts from tomorrow, so the loop lands on the next Friday strictly after today; e.g. if
        // today is a Friday, the day chosen is seven days on.
        LocalDate friday = LocalDate.now().plusDays(1);
        while (friday.getDayOfWeek() != DayOfWeek.FRIDAY) friday = friday.plusDays(1);
        FlightQueryActivity activity = query("北京", "BJS", "三亚", "SYX", friday);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.flight_query_no_flight).getVisibility());
        assertTrue(Screens.texts(activity).contains("没有找到航班"));
        assertFalse(Screens.texts(activity).contains("海航HU7181"));

        // One step forward moves the search to the Saturday, the day the route flies.
        activity.findViewById(R.id.flight_query_date_next).performClick();
        SwipeRefreshLayout swipe = activity.findViewById(R.id.flight_query_swipe);
        // the spinner turns while the next day's flights are asked for, and stops once they are in
        assertTrue(swipe.isRefreshing());
        Screens.idle(1500);
        assertFalse(swipe.isRefreshing());
        assertEquals(View.GONE, activity.findViewById(R.id.flight_query_no_flight).getVisibility());
        assertTrue(Screens.texts(activity).contains("海航HU7181"));
        // The cache's day moved as well, and is read back in the same yyyy-MM-dd form that
        // LocalDate.toString gives.
        assertEquals(friday.plusDays(1).toString(), DateUtil.formatCalendar(cache.getCalendar(), "yyyy-MM-dd"));
    }

    @Test
    public void theDayBeforeTodayIsRefused() {
        // Starting tomorrow means one step back lands on today, which is allowed, and a second
        // step back would go before today.
        FlightQueryActivity activity = query("北京", "BJS", "上海", "SHA", LocalDate.now().plusDays(1));
        activity.findViewById(R.id.flight_query_date_prev).performClick();
        Screens.idle(1500);
        assertEquals(LocalDate.now().toString(), DateUtil.formatCalendar(cache.getCalendar(), "yyyy-MM-dd"));
        assertTrue(Screens.texts(activity).contains("国航CA1501"));

        activity.findViewById(R.id.flight_query_date_prev).performClick();
        Screens.idle(1500);
        // The refused step shows a toast and leaves the cache on today.
        assertEquals("不能查询今天之前的车票", ShadowToast.getTextOfLatestToast());
        assertEquals(LocalDate.now().toString(), DateUtil.formatCalendar(cache.getCalendar(), "yyyy-MM-dd"));
    }
}

/*
 * Tests the flight detail screen, reached as a user would reach it. detail() caches 北京 to 三亚 on
 * the next Saturday, starts the query screen, taps its first flight and takes the activity that
 * tap started. One test opens a cabin's refund rule dialog and closes it. The other books a cabin
 * and checks the cached cabin and where the app navigated. requestedPath reads that from the next
 * started intent or, when there is none, from ARouter's log.
 */
package com.melverex.app.category.flight.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverex.app.base.AppApplication;
import com.melverex.app.category.flight.query.FlightQueryActivity;
import com.melverex.app.pojo.Airport;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;

import app.Screens;
import app.core.AppCache;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FlightDetailActivityTest {

    private StubServer server;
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

    /** Beijing to Sanya on a Saturday (HU7181), its detail reached from the query screen. */
    private Activity detail() {
        cache.setStartAirport(city("北京", "BJS"));
        cache.setEndAirport(city("三亚", "SYX"));
        // Starts from tomorrow, so on a Saturday it picks the one a week later; the date is always
        // 1 to 7 days ahead.
        LocalDate saturday = LocalDate.now().plusDays(1);
        while (saturday.getDayOfWeek() != DayOfWeek.SATURDAY) saturday = saturday.plusDays(1);
        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, hence the minus one; the time of day stays that of now.
        calendar.set(saturday.getYear(), saturday.getMonthValue() - 1, saturday.getDayOfMonth());
        cache.setCalendar(calendar);
        Activity query = Robolectric.buildActivity(FlightQueryActivity.class).setup().get();
        Screens.idle(1500);
        RecyclerView flights = query.findViewById(R.id.flight_query_list);
        flights.findViewHolderForAdapterPosition(0).itemView.performClick();
        Screens.idle(1500);
        Activity detail = Screens.next();
        Screens.idle(500);
        return detail;
    }

    private static View row(Activity detail, int position) {
        RecyclerView seats = detail.findViewById(R.id.flight_detail_seat_list);
        // findViewHolderForAdapterPosition only finds rows that are laid out, so the row is first
        // scrolled into view and the layout given time.
        seats.scrollToPosition(position);
        Screens.idle(100);
        return seats.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Hainan Airlines has its own rule for the discounted economy cabin M: 50% refund, 30% change. */
    @Test
    public void theRuleDialogShowsTheCabinsRule() {
        // Row 2 is the cabin the test's doc comment describes; its refund detail opens the rule
        // dialog.
        Activity detail = detail();
        row(detail, 2).findViewById(R.id.flight_detail_seat_item_refund_detail).performClick();
        Dialog dialog = Screens.dialog();
        List<String> texts = Screens.texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("起飞前退票收取票面价50%的退票费", "起飞前改签收取票面价30%的改签费")));

        dialog.findViewById(R.id.flight_refund_detail_dialog_sure).performClick();
        // After the confirm button the dialog is expected to be closed, so Screens.dialog() gives
        // null.
        assertEquals(null, Screens.dialog());
    }

    @Test
    public void bookingACabinStoresItAndAsksForTheOrderForm() {
        Activity detail = detail();
        // Clearing the log first means requestedPath can only find an ARouter message from this
        // tap.
        ShadowLog.clear();
        row(detail, 1).findViewById(R.id.flight_detail_seat_item_order_button).performClick();
        Screens.idle(300);
        // Row 1 books the Y cabin, which the detail is expected to store in the cache before
        // navigating.
        assertEquals("Y", cache.getCabin().getSeatClass());
        assertEquals("/flight/fill", requestedPath());
    }

    /** The path the app navigated to last: its activity's route, or while none has it, the path ARouter reports unmatched. */
    private static String requestedPath() {
        // peekNextStartedActivity leaves the intent queued; the path is the Route annotation on
        // the started activity's class.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (intent != null) {
            try {
                return Class.forName(intent.getComponent().getClassName()).getAnnotation(Route.class).path();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ARouter")) {
            // The path is the text between the first '[' and the first ']' of ARouter's message;
            // the method returns null when neither source has a path.
            if (item.msg.startsWith("There is no route match the path [")) {
                return item.msg.substring(item.msg.indexOf('[') + 1, item.msg.indexOf(']'));
            }
        }
        return null;
    }
}

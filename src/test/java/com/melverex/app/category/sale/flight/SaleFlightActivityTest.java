/*
 * Follows a flight deal from the home screen down to a cabin list. HomeFragment's frame opens
 * SaleFlightActivity with hot cities and deals. The first deal opens FlightQueryActivity with that
 * day's flights, and a flight opens FlightDetailActivity with its cabins. Each step takes the
 * activity the previous tap started from Screens.next() and checks its texts against what the
 * StubServer serves.
 */
package com.melverex.app.category.sale.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melverex.app.category.flight.detail.FlightDetailActivity;
import com.melverex.app.category.flight.query.FlightQueryActivity;
import com.melverex.app.category.main.MainActivity;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.List;

import app.Screens;
import app.home.di.HomeFragment;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SaleFlightActivityTest {

    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Scrolls the list to the row, as a person would, and gives the row's view. */
    private static View row(Activity activity, int listId, int position) {
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the list is
        // scrolled and idled first. A position that still has no holder gives null, and the
        // itemView access then throws.
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        Screens.idle(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aDealOpensItsFlightsAndAFlightItsCabins() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.idle(300);
        // The frame is reached through HomeFragment's binding, so the fragment is searched for
        // among the support fragments. Without a HomeFragment nothing is clicked, and the
        // instanceof check below fails.
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) ((HomeFragment) fragment).binding.accountFrame.performClick();
        }
        Screens.idle(1500);

        // The hot cities, the first one's deals: Beijing to Shanghai tomorrow at 930, 7.5折.
        Activity sale = Screens.next();
        assertTrue(sale instanceof SaleFlightActivity);
        Screens.idle(1500);
        List<String> texts = Screens.texts(sale);
        assertTrue(texts.containsAll(List.of("北京", "上海", "广州", "深圳", "成都", "三亚")));
        // The deal date is tomorrow's, with month and day zero-padded to two digits; month 3 and
        // day 7, for example, give '03月07日'.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        String date = String.format("%d年%02d月%02d日", tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        View first = row(sale, R.id.sale_flight_list, 0);
        assertEquals("上海", ((TextView) first.findViewById(R.id.sale_flight_end_airport)).getText().toString());
        // 930 is the 7.5折 price of the 1240 full economy fare shown in the detail: 1240 × 0.75 =
        // 930.
        assertEquals("930", ((TextView) first.findViewById(R.id.sale_flight_price)).getText().toString());
        assertEquals(date, ((TextView) first.findViewById(R.id.sale_flight_date)).getText().toString());
        assertEquals("7.5折", ((TextView) first.findViewById(R.id.sale_flight_discount)).getText().toString());

        // The deal: the two flights of that day, cheapest cabin each.
        first.performClick();
        Screens.idle(1500);
        Activity query = Screens.next();
        assertTrue(query instanceof FlightQueryActivity);
        Screens.idle(1500);
        // Two flights run that day. Row 1, the 13:00 flight, is checked before row 0, and both
        // list 930 as their lowest price.
        assertEquals(2, ((RecyclerView) query.findViewById(R.id.flight_query_list)).getAdapter().getItemCount());
        texts = Screens.texts(row(query, R.id.flight_query_list, 1));
        assertTrue(texts.toString(), texts.containsAll(List.of("东航MU5102", "13:00", "15:15", "首都机场", "虹桥机场", "930")));
        texts = Screens.texts(row(query, R.id.flight_query_list, 0));
        assertTrue(texts.toString(), texts.containsAll(List.of("国航CA1501", "08:00", "10:10", "首都机场", "虹桥机场", "930")));
        assertTrue(Screens.texts(query).containsAll(List.of("北京", "上海")));

        // A flight: its cabins with prices, seats left and refund/change costs from their rules.
        row(query, R.id.flight_query_list, 0).performClick();
        Screens.idle(1500);
        Activity detail = Screens.next();
        assertTrue(detail instanceof FlightDetailActivity);
        Screens.idle(500);
        // '2时10分' is the span from 08:00 to 10:10.
        assertTrue(Screens.texts(detail).containsAll(List.of("国航CA1501", "首都机场", "08:00", "虹桥机场", "10:10", "2时10分")));
        // The rows come in this order: first class full fare, economy full fare, then economy
        // 7.5折. The refund fees 186, 124 and 279 equal 5%, 10% and 30% of 3720, 1240 and 930. The
        // change fees 62 and 186 equal 5% of 1240 and 20% of 930.
        assertEquals(List.of("头等舱全价票 | 退票¥186起 | 改签¥0起>", "3720元", "余票充足", "预订"),
                Screens.texts(row(detail, R.id.flight_detail_seat_list, 0)));
        assertEquals(List.of("经济舱全价票 | 退票¥124起 | 改签¥62起>", "1240元", "余票充足", "预订"),
                Screens.texts(row(detail, R.id.flight_detail_seat_list, 1)));
        // Only the discounted cabin shows a count of seats left ('剩5张'); the other two read
        // '余票充足'.
        assertEquals(List.of("经济舱7.5折 | 退票¥279起 | 改签¥186起>", "930元", "剩5张", "预订"),
                Screens.texts(row(detail, R.id.flight_detail_seat_list, 2)));
    }
}

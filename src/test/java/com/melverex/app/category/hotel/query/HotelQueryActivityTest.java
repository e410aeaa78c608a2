/*
 * Tests the hotel list screen with Beijing as the hotel city against a StubServer. It covers the
 * default check-in and check-out days, the star filter popup and its clearing, the price sort,
 * paging when the list is scrolled to its end, and the stay picked in the calendar screen. hotels
 * reads the visible name views in tree order. tapInPopup clicks a text in the newest popup through
 * its clickable ancestor. tapDay finds a day cell under its month title. setUp empties the
 * in-memory cache and imports the locations before each test.
 */
package com.melverex.app.category.hotel.query;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melverex.app.base.AppApplication;
import com.melverex.train.act.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.Screens;
import app.core.AppCache;
import app.util.CacheUtil;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class HotelQueryActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        CacheUtil.memoryCache.clear();
        server = StubServer.start();
        AppCache cache = AppApplication.getInstance().getAppComponent().getAppCache();
        // What the splash does at the program's start, and 北京 picked in the hotel city picker.
        cache.getTrainDao().importLocations();
        cache.setHotelCity(cache.getTrainDao().findCityByName("北京"));
    }

    @After
    public void tearDown() {
        server.stop();
        // what this test cached (city, user, order type) stays out of the next test
        CacheUtil.memoryCache.clear();
    }

    private static void collect(View view, int id, List<TextView> out) {
        // A view that is not VISIBLE stops the walk for its whole subtree, so only shown rows are
        // listed, in tree order from top to bottom.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() == id) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    /** The hotel names the list shows, top to bottom. */
    private static List<String> hotels(Activity query) {
        List<TextView> names = new ArrayList<>();
        collect(query.findViewById(R.id.hotel_query_list), R.id.hotel_query_item_name, names);
        List<String> texts = new ArrayList<>();
        for (TextView name : names) texts.add(name.getText().toString());
        return texts;
    }

    /** Taps the text in the popup showing last. */
    private static void tapInPopup(String text) {
        // Reads the latest popup, so the popup must already be open before each call.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        List<TextView> views = new ArrayList<>();
        collectTexts(popup.getContentView(), views);
        for (TextView view : views) {
            if (text.contentEquals(view.getText())) {
                // a touch goes to the innermost clickable view
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                target.performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + Screens.texts(popup.getContentView()));
    }

    private static void collectTexts(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Today plus the given number of days, in the given pattern; e.g. inDays(1, "MM-dd") is
     * tomorrow's month and day. Calendar.add rolls over the month and the year.
     */
    private static String inDays(int days, String pattern) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return new SimpleDateFormat(pattern).format(day.getTime());
    }

    private static void textViews(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the calendar's cell of the day so many days from now, under its month's title. */
    private static void tapDay(Activity calendar, int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        List<TextView> cells = new ArrayList<>();
        textViews(calendar.findViewById(R.id.calendar), cells);
        // Month titles are the year, 年, Calendar's 0-based month plus one and 月, with no zero
        // padding.
        String month = day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月";
        boolean inMonth = false;
        for (TextView cell : cells) {
            String text = cell.getText().toString();
            // Every text ending in 月 is taken as a month title and resets inMonth, so a day number
            // matches only after the wanted month's title and before the next title.
            if (text.endsWith("月")) inMonth = text.equals(month);
            if (inMonth && text.equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                cell.performClick();
                return;
            }
        }
        throw new AssertionError("no cell for " + month + day.get(Calendar.DAY_OF_MONTH));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCityHotelsNarrowedByStarsAndSortedByPrice() {
        Activity query = Robolectric.buildActivity(HotelQueryActivity.class).setup().get();
        Screens.idle(1500);
        // before any pick: in tomorrow, out the day after
        assertEquals("入住" + inDays(1, "MM-dd"), text(query, R.id.hotel_query_date_in));
        assertEquals("离店" + inDays(2, "MM-dd"), text(query, R.id.hotel_query_date_out));
        assertEquals("当前城市 : 北京", text(query, R.id.hotel_query_location));
        // The first page shows five hotels in the order the server returns them.
        assertEquals(List.of("北京国贸大酒店", "北京朝阳门智选假日酒店", "如家快捷酒店(北京三里屯店)", "北京海淀香格里拉酒店",
                "北京中关村皇冠假日酒店"), hotels(query));

        query.findViewById(R.id.hotel_query_star_price_layout).performClick();
        Screens.idle(100);
        // Ticking the five-star level and confirming reloads the list. The result has three
        // hotels, one of which was not on the first page.
        tapInPopup("五星/豪华");
        tapInPopup("确定");
        Screens.idle(1500);
        assertEquals(List.of("北京国贸大酒店", "北京海淀香格里拉酒店", "北京王府井希尔顿酒店"), hotels(query));

        query.findViewById(R.id.hotel_query_sort_layout).performClick();
        Screens.idle(100);
        // Sorting by price from high to low reorders the same three filtered hotels, so the star
        // filter stays in force.
        tapInPopup("价格从高到低");
        Screens.idle(1500);
        assertEquals(List.of("北京王府井希尔顿酒店", "北京海淀香格里拉酒店", "北京国贸大酒店"), hotels(query));
    }

    @Test
    public void clearingTheFilterLeavesOnlyNoLimitChecked() {
        Activity query = Robolectric.buildActivity(HotelQueryActivity.class).setup().get();
        Screens.idle(1500);
        query.findViewById(R.id.hotel_query_star_price_layout).performClick();
        Screens.idle(100);
        tapInPopup("五星/豪华");
        tapInPopup("四星/高档");
        tapInPopup("清空");
        List<String> checked = new ArrayList<>();
        List<TextView> views = new ArrayList<>();
        collectTexts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), views);
        for (TextView view : views) {
            if (view instanceof CheckBox && ((CheckBox) view).isChecked()) checked.add(view.getText().toString());
        }
        // After clearing, exactly two checked boxes remain, and both read 不限.
        assertEquals(List.of("不限", "不限"), checked);
    }

    @Test
    @Config(qualifiers = "w480dp-h480dp")
    public void scrollingToTheEndLoadsTheNextPage() {
        Activity query = Robolectric.buildActivity(HotelQueryActivity.class).setup().get();
        Screens.idle(1500);
        // The RecyclerView is the first child of the first child of hotel_query_list.
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) query.findViewById(R.id.hotel_query_list)).getChildAt(0)).getChildAt(0);
        // The first page holds 5 items. After two scrolls to the end, with waits between them, the
        // list holds 8 and ends with the last hotel.
        assertEquals(5, list.getAdapter().getItemCount());
        list.scrollBy(0, 10000);
        Screens.idle(1500);
        list.scrollBy(0, 10000);
        Screens.idle(1500);
        List<String> shown = hotels(query);
        assertEquals("北京王府井希尔顿酒店", shown.get(shown.size() - 1));
        assertEquals(8, list.getAdapter().getItemCount());
    }

    @Test
    public void theStayPickedInTheCalendarIsTheStayShown() {
        ActivityController<HotelQueryActivity> query = Robolectric.buildActivity(HotelQueryActivity.class).setup();
        Screens.idle(1500);
        query.get().findViewById(R.id.hotel_query_date_layout).performClick();
        Activity calendar = Screens.next();
        // Tapping the day 5 days ahead and then the day 8 days ahead sets check-in and check-out,
        // a stay of three nights.
        tapDay(calendar, 5);
        tapDay(calendar, 8);
        calendar.finish();
        // Pause then resume lets the list screen pick up the new dates once the calendar is
        // finished.
        query.pause().resume();
        Screens.idle(1500);
        assertEquals("入住" + inDays(5, "MM-dd"), text(query.get(), R.id.hotel_query_date_in));
        assertEquals("离店" + inDays(8, "MM-dd"), text(query.get(), R.id.hotel_query_date_out));
    }
}

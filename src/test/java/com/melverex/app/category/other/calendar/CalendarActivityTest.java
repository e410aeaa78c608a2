/*
 * Taps day cells in CalendarActivity the way a user does, finding each cell by its text under its
 * month's title. One test opens the calendar from home's date row, picks a day ten days ahead, and
 * after a pause and resume checks that home shows that day as yyyy/MM/dd. The other launches in
 * range mode, taps days 5, 3 and 8 ahead, and expects the cache to hold day 3 as the depart date
 * and day 8 as the return date.
 */
package com.melverex.app.category.other.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melverex.app.base.AppApplication;
import com.melverex.app.category.main.MainActivity;
import com.melverex.app.pojo.enumeration.SelectionModeEnum;
import com.melverex.train.act.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.Screens;
import app.core.AppCache;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    /**
     * Counts from the current time on each run; `Calendar.add` rolls over month and year ends.
     */
    private static Calendar inDays(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        return day;
    }

    /**
     * Collects TextViews depth-first, so each month's title comes before that month's day cells,
     * which `tap` relies on.
     */
    private static void textViews(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the cell of that day under its month's title, as a person would. */
    private static void tap(Activity calendar, Calendar day) {
        List<TextView> cells = new ArrayList<>();
        textViews(calendar.findViewById(R.id.calendar), cells);
        // The year, then "年", then the month number starting from 1 with no zero padding, then
        // "月".
        String month = day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月";
        boolean inMonth = false;
        for (TextView cell : cells) {
            String text = cell.getText().toString();
            // Each text ending in "月" starts a new month, and `inMonth` is set only for the target
            // month, so the same day number in another month is skipped.
            if (text.endsWith("月")) inMonth = text.equals(month);
            if (inMonth && text.equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
                cell.performClick();
                return;
            }
        }
        // Reached when the month is not rendered or has no cell with that day number.
        throw new AssertionError("no cell for " + month + day.get(Calendar.DAY_OF_MONTH));
    }

    private static String text(Calendar day, String pattern) {
        // Uses the default locale and time zone, the same ones `inDays` uses.
        return new SimpleDateFormat(pattern).format(day.getTime());
    }

    @Test
    public void theDatePickedFromHomeIsTheDateHomeShows() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Screens.idle(100);
        ((View) home.get().findViewById(R.id.home_train_date_text).getParent()).performClick();
        Activity calendar = Screens.next();
        Calendar day = inDays(10);
        tap(calendar, day);
        assertTrue(calendar.isFinishing());
        // Takes home through a pause and a resume, as returning from the calendar would, before
        // its date text is read.
        home.pause().resume();
        Screens.idle(100);
        assertEquals(text(day, "yyyy/MM/dd"),
                ((TextView) home.get().findViewById(R.id.home_train_date_text)).getText().toString());
    }

    @Test
    public void aRangeStartsAtTheEarlierTapAndEndsAtTheLaterOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra("selection_mode", SelectionModeEnum.RANGE.value());
        Activity calendar = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        tap(calendar, inDays(5));
        // This tap is earlier than the first one, yet the expected range below still starts at day
        // 3.
        tap(calendar, inDays(3));
        tap(calendar, inDays(8));
        AppCache cache = AppApplication.getInstance().getAppComponent().getAppCache();
        // The cache holds dates as yyyy-MM-dd, a different format from home's display.
        assertEquals(text(inDays(3), "yyyy-MM-dd"), cache.getDepartDateText());
        assertEquals(text(inDays(8), "yyyy-MM-dd"), cache.getReturnDateText());
    }
}

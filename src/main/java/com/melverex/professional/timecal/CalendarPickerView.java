/*
 * Builds a scrollable calendar with one titled, seven-column day grid for each month between
 * init's dates. Every real day cell is kept in dayViews, with its midnight Calendar as its tag.
 * Taps go through pick, which updates startDay and endDay. refreshDays then recomputes each cell's
 * enabled, selected and activated states before the decorators style the cells. setHotelInDate
 * must be called before init, because init reads it to raise minDay. setDecorators can be called
 * at any time, because it restyles the cells it already has.
 */
package com.melverex.professional.timecal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import lib.decorator.DayDecorator;
import lib.decorator.DefaultDayDecorator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Month-grid date picker: a vertical list of months from init's min date to its max date, each a
 * grid of day cells. Days outside [min, max) cannot be picked. SINGLE picks one day; RANGE takes a
 * first tap as the start and a later day as the end.
 */
public class CalendarPickerView extends ScrollView {

    /**
     * SINGLE always takes the tapped day as the only pick. RANGE sends a later second tap to
     * endDay.
     */
    public enum SelectionMode {
        SINGLE,
        RANGE
    }

    /**
     * onDateUnselected is called for each pick that a new start replaces. onDateRangeEnd is called
     * only when a RANGE end is set.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);

        void onDateRangeEnd(Date date);
    }

    /**
     * The order starts on Sunday, matching Calendar.SUNDAY = 1. The array length, 7, is also the
     * width of every grid row.
     */
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout monthsLayout;
    /**
     * Holds only tappable day cells, not titles, weekday headers or blank padding. refreshDays
     * walks this list.
     */
    private final List<TextView> dayViews = new ArrayList<>();
    private SelectionMode selectionMode = SelectionMode.SINGLE;
    /**
     * Every cell gets DefaultDayDecorator until setDecorators replaces it. A null list turns
     * styling off, because refreshDays checks for null.
     */
    private List<DayDecorator> decorators =
            Collections.<DayDecorator>singletonList(new DefaultDayDecorator());
    private OnDateSelectedListener listener;
    /**
     * When set, this day shows as selected but is never stored in startDay, so it is never
     * reported as unselected.
     */
    private Calendar hotelInDay;
    /**
     * minDay is inclusive and maxDay is exclusive: a day can be picked when minDay <= day <
     * maxDay.
     */
    private Calendar minDay;
    private Calendar maxDay;
    private Calendar startDay;
    /**
     * endDay stays null except in RANGE mode after a second tap on a day later than startDay.
     */
    private Calendar endDay;

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        monthsLayout = new LinearLayout(context);
        monthsLayout.setOrientation(LinearLayout.VERTICAL);
        addView(monthsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    /**
     * The hotel check-in day: shown picked, and only later days can be picked. Set before init.
     */
    public void setHotelInDate(Date date) {
        // The day is stored at midnight, so it can be compared with the cell tags through equals.
        hotelInDay = dayOf(date);
    }

    public void init(Date minDate, Date maxDate) {
        minDay = dayOf(minDate);
        maxDay = dayOf(maxDate);
        // A check-in on or after minDay moves the first pickable day to the day after check-in.
        // For example, min June 1 and check-in June 3 give minDay June 4. A check-in before min
        // leaves minDay as it is.
        if (hotelInDay != null && !hotelInDay.before(minDay)) {
            minDay = (Calendar) hotelInDay.clone();
            minDay.add(Calendar.DATE, 1);
        }
        // Picks are dropped and all cells are rebuilt, so calling init again starts from a blank
        // calendar.
        startDay = null;
        endDay = null;
        monthsLayout.removeAllViews();
        dayViews.clear();
        // Months start from the unadjusted minDate, so months before a check-in are still drawn,
        // with their days disabled.
        Calendar month = dayOf(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // A month is added while its 1st falls before maxDay. For example, min January 15 and max
        // March 1 give January and February. Max March 2 would also add March, whose only enabled
        // day would then be March 1.
        while (month.before(maxDay)) {
            addMonth(month);
            month.add(Calendar.MONTH, 1);
        }
        refreshDays();
    }

    /**
     * The new decorators run on the existing cells at once.
     */
    public void setDecorators(List<DayDecorator> decorators) {
        this.decorators = decorators;
        refreshDays();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    private void addMonth(Calendar month) {
        Context context = getContext();
        TextView title = new TextView(context);
        title.setText(month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月");
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 24, 0, 8);
        monthsLayout.addView(title);
        LinearLayout weekRow = newRow();
        for (String weekDay : WEEK_DAYS) {
            weekRow.addView(newCell(weekDay));
        }
        Calendar day = (Calendar) month.clone();
        LinearLayout row = newRow();
        // Blank cells before the 1st, so each column stays one weekday (Sunday first).
        for (int i = Calendar.SUNDAY; i < day.get(Calendar.DAY_OF_WEEK); i++) {
            row.addView(newCell(""));
        }
        while (day.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
            // Each row starts a new row once it holds seven cells. newRow appends the new row to
            // monthsLayout right away, so rows stay in calendar order.
            if (row.getChildCount() == WEEK_DAYS.length) {
                row = newRow();
            }
            // The cell gets its own copy because day keeps advancing. The copy is also the object
            // that later becomes startDay or endDay.
            final Calendar cellDay = (Calendar) day.clone();
            TextView dayView = newCell(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            dayView.setTag(cellDay);
            dayView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabled cells never start a pick, even if a click reaches them through
                    // performClick.
                    if (v.isEnabled()) {
                        pick(cellDay);
                    }
                }
            });
            row.addView(dayView);
            dayViews.add(dayView);
            day.add(Calendar.DATE, 1);
        }
        // The last week is padded with blanks to seven cells, so its columns line up with the rows
        // above.
        while (row.getChildCount() < WEEK_DAYS.length) {
            row.addView(newCell(""));
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        monthsLayout.addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        // A zero width with weight 1 gives every cell an equal share of the row.
        cell.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return cell;
    }

    private void pick(Calendar day) {
        // Only a later day ends a range. Tapping startDay itself or an earlier day goes to the
        // restart path below. For example, with start June 5, a tap on June 3 unselects June 5 and
        // selects June 3.
        if (selectionMode == SelectionMode.RANGE && startDay != null && endDay == null
                && day.after(startDay)) {
            endDay = day;
            refreshDays();
            if (listener != null) {
                listener.onDateRangeEnd(day.getTime());
            }
            return;
        }
        // A new single pick or a new range start drops the earlier pick.
        Calendar oldStart = startDay;
        Calendar oldEnd = endDay;
        startDay = day;
        endDay = null;
        // The cells are restyled before any listener call, so listeners see the new state.
        refreshDays();
        if (listener != null) {
            // After a finished range, the next tap reports both old ends as unselected, start
            // first, before the new day is selected.
            if (oldStart != null) {
                listener.onDateUnselected(oldStart.getTime());
            }
            if (oldEnd != null) {
                listener.onDateUnselected(oldEnd.getTime());
            }
            listener.onDateSelected(day.getTime());
        }
    }

    private void refreshDays() {
        for (TextView dayView : dayViews) {
            Calendar day = (Calendar) dayView.getTag();
            // Cells are enabled only when minDay <= day < maxDay.
            dayView.setEnabled(!day.before(minDay) && day.before(maxDay));
            dayView.setSelected(day.equals(startDay) || day.equals(endDay) || day.equals(hotelInDay));
            // Days strictly between start and end are activated. The two ends are marked selected
            // instead.
            dayView.setActivated(startDay != null && endDay != null
                    && day.after(startDay) && day.before(endDay));
            if (decorators != null) {
                for (DayDecorator decorator : decorators) {
                    // Decorators run last, so they can read the states set above.
                    decorator.decorate(dayView, day.getTime());
                }
            }
        }
    }

    /**
     * The time is cleared to midnight in the default time zone, so two Calendars for the same date
     * compare equal and before/after compare whole days.
     */
    private static Calendar dayOf(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }
}

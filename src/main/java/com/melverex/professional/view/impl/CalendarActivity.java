/*
 * Lets the user pick dates and writes them into the PublicData singleton. setupViews reads the
 * selection_mode and calendar_mark extras. It configures CalendarPickerView for single or range
 * selection from now to one year ahead. It then installs a listener that sends each picked date to
 * check-in, check-out or departure according to those two values. The screen finishes when the
 * intent or its extras are missing, when selection_mode is -1, and after any single-mode pick.
 */
package com.melverex.professional.view.impl;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseActivity;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.timecal.CalendarCellDecorator;
import com.melverex.professional.timecal.CalendarPickerView;
import com.melverex.professional.timecal.SampleDecorator;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarActivity extends BaseActivity {
    @Bind(R.id.content_calendar)
    CalendarPickerView contentCalendar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;


    /**
     * 1 gives single selection and any other value gives RANGE, but onDateSelected only stores
     * dates when this is 1 or 2.
     */
    private int selectionMode = -1;
    /**
     * Chooses which date a single pick sets: 1 for check-in plus a next-day check-out, 2 for
     * check-out, anything else for departure.
     */
    private int calendarMark = -1;

    @Override
    protected void setupViews() {
        if (getIntent() == null) {
            finish();
            return;
        }

        if (getIntent().getExtras() == null) {
            finish();
            return;
        }

        Bundle b = getIntent().getExtras();
        // A missing selection_mode defaults to 1, so the -1 check below only triggers when -1 is
        // passed explicitly.
        selectionMode = b.getInt("selection_mode", 1);
        calendarMark = b.getInt("calendar_mark", -1);
        if (selectionMode == -1) {
            finish();
            return;
        }
        if (selectionMode == 1) {
            contentCalendar.setSelectionMode(CalendarPickerView.SelectionMode.SINGLE);
        } else {
            contentCalendar.setSelectionMode(CalendarPickerView.SelectionMode.RANGE);
        }
        // Holds the check-in date kept in PublicData; it is passed to the picker only when
        // calendar_mark is 2.
        Calendar nextYear = PublicData.getInstance().getCheckInDate();
        Date today = new Date();
        // The selectable range runs from this moment to the same moment one year later.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(today);
        calendar.add(Calendar.YEAR, 1);
        if (calendarMark == 2) {
            contentCalendar.setHotelInDate(nextYear.getTime());
        }
        contentCalendar.setDateRange(today, calendar.getTime());

        List<CalendarCellDecorator> list = new ArrayList<>();
        list.add(new SampleDecorator());
        contentCalendar.setDecorators(list);

        contentCalendar.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                if (selectionMode == 1) {
                    if (calendarMark == 1) {
                        PublicData.getInstance().setCheckInDate(date);
                        // Check-out is set one day after the chosen check-in; Calendar rolls the
                        // month over, so the last day of a month gives the first day of the next.
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.add(Calendar.DAY_OF_MONTH, 1);
                        PublicData.getInstance().setCheckOutTime(c.getTime());
                    } else if (calendarMark == 2) {
                        PublicData.getInstance().setCheckOutTime(date);
                    } else {
                        PublicData.getInstance().setDepartDate(date);
                    }
                    finish();
                } else if (selectionMode == 2) {
                    // In range mode the pick is stored as check-in and the screen stays open;
                    // onDateUnselected below writes check-out.
                    PublicData.getInstance().setCheckInDate(date);
                }
            }

            @Override
            public void onDateUnselected(Date date) {
                PublicData.getInstance().setCheckOutTime(date);
            }

            @Override
            public void onDateReselected(Date date) {

            }
        });


    }

    @Override
    protected void afterSetup() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit_passenger, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The confirm item only finishes, because the listener has already written every date as it
     * was picked.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean returnValue = true;
        switch (id) {
            case R.id.action_confirm:
                finish();
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

}

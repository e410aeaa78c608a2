/*
 * Writes the dates chosen on the calendar into the shared AppCache and reads its Calendar back. A
 * start selection goes to the depart date, an end selection to the return date, and a single
 * selection to the calendar's from date. The constructor registers the presenter with its view.
 */
package com.melverex.app.category.other.calendar;

import android.support.annotation.NonNull;

import app.core.AppCache;
import app.calendar.CalendarPresenterContract;
import app.calendar.CalendarViewContract;

import java.util.Calendar;
import java.util.Date;

public class CalendarPresenter implements CalendarPresenterContract {
    public final CalendarViewContract view;
    /**
     * Must be assigned before any select method or getCalendar runs, since none of them checks it
     * for null.
     */
    public AppCache appModel;

    public CalendarPresenter(@NonNull CalendarViewContract view) {
        this.view = view;
        this.view.setPresenter(this);
    }


    @Override
    public void selectStartDate(Date startDate) {
        appModel.setDepartDate(startDate);
    }

    @Override
    public void selectEndDate(Date endDate) {
        appModel.setReturnDate(endDate);
    }

    @Override
    public void selectDate(Date calendarDate) {
        appModel.setCalendarFromDate(calendarDate);

    }

    @Override
    public Calendar getCalendar() {
        return appModel.getCalendar();
    }

    @Override
    public void stop() {
        view.showContent();

    }

    @Override
    public void start() {
        view.init();
    }
}

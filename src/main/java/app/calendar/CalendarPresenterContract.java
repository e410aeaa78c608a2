/*
 * Presenter operations the calendar fragment calls: reading the starting calendar and recording a
 * single date, a start date or an end date.
 */
package app.calendar;

import app.core.Presenter;

import java.util.Calendar;
import java.util.Date;

public interface CalendarPresenterContract extends Presenter{
    Calendar getCalendar();
    void selectStartDate(Date date);
    void selectEndDate(Date date);
    void selectDate(Date date);
}

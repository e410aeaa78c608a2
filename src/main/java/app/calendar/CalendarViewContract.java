/*
 * Types the calendar view as a BaseView over CalendarPresenterContract and adds nothing more.
 */
package app.calendar;

import app.core.BaseView;

public interface CalendarViewContract extends BaseView<CalendarPresenterContract>{
}

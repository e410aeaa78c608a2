/*
 * Declares how the calendar screen is injected, using objects from CalendarModule plus those that
 * AppComponent exposes.
 */
package app.calendar;

import com.melverex.app.category.other.calendar.CalendarActivity;

import app.core.AppComponent;
import dagger.Component;

@Component(modules = CalendarModule.class,dependencies = AppComponent.class)

public interface CalendarComponent {
    void injectCalendarActivity(CalendarActivity activity);
}

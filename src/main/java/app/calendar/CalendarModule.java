/*
 * Holds the calendar view given at construction and supplies it to the injection graph, which
 * passes it to the presenter's constructor.
 */
package app.calendar;

import dagger.Module;
import dagger.Provides;

@Module
public class CalendarModule {

    private final CalendarViewContract view;

    public CalendarModule(CalendarViewContract view) {
        this.view = view;
    }

    @Provides
    CalendarViewContract provideView() {
        return view;
    }

}

/*
 * Sets a CalendarActivity's presenter field from a provider, so the activity receives its
 * presenter during injection and does not build one itself.
 */
package app.calendar;

import com.melverex.app.category.other.calendar.CalendarActivity;
import com.melverex.app.category.other.calendar.CalendarPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarActivityMembersInjector
    implements MembersInjector<CalendarActivity> {
  private final Provider<CalendarPresenter> presenterProvider;

  public CalendarActivityMembersInjector(Provider<CalendarPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CalendarActivity> create(
      Provider<CalendarPresenter> presenterProvider) {
    return new CalendarActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, and the provider wired in DaggerCalendarComponent builds
    // a new presenter on every call.
    instance.presenter = presenterProvider.get();
  }
}

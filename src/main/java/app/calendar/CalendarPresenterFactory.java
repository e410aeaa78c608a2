/*
 * Builds a calendar presenter on each get(). It passes the provided view to the constructor and
 * then injects the presenter's remaining fields.
 */
package app.calendar;

import com.melverex.app.category.other.calendar.CalendarPresenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CalendarPresenterFactory implements Factory<CalendarPresenter> {
  private final MembersInjector<CalendarPresenter> membersInjector;
  private final Provider<CalendarViewContract> presenterProvider;

  public CalendarPresenterFactory(
      MembersInjector<CalendarPresenter> membersInjector,
      Provider<CalendarViewContract> presenterProvider) {
    this.membersInjector = membersInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CalendarPresenter get() {
    // The constructor runs before field injection, so fields the injector sets, such as appModel,
    // are not yet set while the constructor runs. No instance is cached, so every call returns a
    // new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new CalendarPresenter(presenterProvider.get()));
  }

  public static Factory<CalendarPresenter> create(
      MembersInjector<CalendarPresenter> membersInjector,
      Provider<CalendarViewContract> presenterProvider) {
    return new CalendarPresenterFactory(membersInjector, presenterProvider);
  }
}

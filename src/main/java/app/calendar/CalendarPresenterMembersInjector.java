/*
 * Sets a constructed calendar presenter's appModel field to the AppCache supplied by the provider.
 */
package app.calendar;

import com.melverex.app.category.other.calendar.CalendarPresenter;

import app.core.AppCache;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalendarPresenterMembersInjector
    implements MembersInjector<CalendarPresenter> {
  private final Provider<AppCache> appModelProvider;

  public CalendarPresenterMembersInjector(Provider<AppCache> appModelProvider) {
    this.appModelProvider = appModelProvider;
  }

  public static MembersInjector<CalendarPresenter> create(Provider<AppCache> appModelProvider) {
    return new CalendarPresenterMembersInjector(appModelProvider);
  }

  @Override
  public void injectMembers(CalendarPresenter instance) {
    // Rejects a null presenter before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider wired in DaggerCalendarComponent reads AppComponent.getAppCache() and throws on
    // null, so along that path appModel is never set to null.
    instance.appModel = appModelProvider.get();
  }
}

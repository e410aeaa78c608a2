/*
 * Wires the calendar screen. A Builder gathers a CalendarModule and an AppComponent, and
 * initialize chains providers over them. Injecting a CalendarActivity builds a presenter from the
 * module's view, fills its AppCache from AppComponent, and stores the presenter in the activity.
 * Across injections only the module's view and the AppComponent are shared. Each injection gets a
 * new presenter.
 */
package app.calendar;

import com.melverex.app.category.other.calendar.CalendarActivity;
import com.melverex.app.category.other.calendar.CalendarPresenter;

import app.core.AppCache;
import app.core.AppComponent;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerCalendarComponent implements CalendarComponent {
  private Provider<AppCache> appModelProvider;
  private MembersInjector<CalendarPresenter> presenterMembersInjector;
  private Provider<CalendarViewContract> viewProvider;
  private Provider<CalendarPresenter> presenterProvider;
  private MembersInjector<CalendarActivity> activityMembersInjector;

  private DaggerCalendarComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keep these assignments in this order. Each create call takes a provider or injector assigned
   * just above it, and moving one earlier would pass null into it.
   */
  private void initialize(final Builder builder) {
    this.appModelProvider =
        new Factory<AppCache>() {
          // The AppComponent is captured once here, but getAppCache() is called again on every
          // get(), and a null result throws.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppCache get() {
            return Preconditions.checkNotNull(
                appComponent.getAppCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.presenterMembersInjector =
        CalendarPresenterMembersInjector.create(appModelProvider);
    this.viewProvider = CalendarViewFactory.create(builder.calendarModule);
    this.presenterProvider =
        CalendarPresenterFactory.create(presenterMembersInjector, viewProvider);
    // The activity injector sits at the end of the chain, so one injectCalendarActivity call runs
    // the view, presenter and AppCache steps in turn.
    this.activityMembersInjector =
        CalendarActivityMembersInjector.create(presenterProvider);
  }

  @Override
  public void injectCalendarActivity(CalendarActivity activity) {
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CalendarModule calendarModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. Calling build() before either setter has been called throws
     * IllegalStateException naming the missing type.
     */
    public CalendarComponent build() {
      if (calendarModule == null) {
        throw new IllegalStateException(CalendarModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendarComponent(this);
    }

    public Builder calendarModule(CalendarModule calendarModule) {
      // checkNotNull rejects null at once, so build() sees a null field only when the setter was
      // never called.
      this.calendarModule = Preconditions.checkNotNull(calendarModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}

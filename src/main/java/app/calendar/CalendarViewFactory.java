/*
 * Hands out the view stored in a CalendarModule whenever the presenter factory asks for one.
 */
package app.calendar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarViewFactory implements Factory<CalendarViewContract> {
  private final CalendarModule module;

  public CalendarViewFactory(CalendarModule module) {
    this.module = module;
  }

  @Override
  public CalendarViewContract get() {
    // A null view from the module fails here with a NullPointerException instead of reaching the
    // presenter constructor.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalendarViewContract> create(CalendarModule module) {
    return new CalendarViewFactory(module);
  }
}

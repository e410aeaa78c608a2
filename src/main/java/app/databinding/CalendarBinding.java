/*
 * Base binding for the calendar_frag layout, exposing its CalendarPickerView and an abstract view
 * model setter. The static bind methods attach to an already-inflated view through the library's
 * layout lookup. They use the default component when none is given.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.calendar.CalendarPresenterContract;
import com.melverex.professional.timecal.CalendarPickerView;
import com.melverex.train.act.R;

public abstract class CalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarPickerView calendarView;

  public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarPickerView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
  }

  public abstract void setViewModel(@Nullable CalendarPresenterContract viewModel);

  public static CalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for calendar_frag returning a CalendarBinding.
    return (CalendarBinding)ViewDataBinding.bind(component, view, R.layout.calendar_frag);
  }
}

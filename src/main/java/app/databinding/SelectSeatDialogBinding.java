/*
 * Base binding for the fill_train_select_seat_dialog layout, holding its cancel and confirm
 * buttons, prompt text and the seat LinearLayout. It declares no view model setter. The static
 * bind method wraps an already-inflated dialog view, using the default component unless one is
 * supplied.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class SelectSeatDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout seatLayout;

  @NonNull
  public final TextView prompt;

  public SelectSeatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, LinearLayout seatLayout, TextView prompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.seatLayout = seatLayout;
    this.prompt = prompt;
  }

  public static SelectSeatDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectSeatDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the lookup for that layout id returning a SelectSeatDialogBinding.
    return (SelectSeatDialogBinding)ViewDataBinding.bind(component, view, R.layout.fill_train_select_seat_dialog);
  }
}

/*
 * Holds handles for the refund detail dialog's two time texts and its confirm button layout, and
 * binds an existing flight_refund_detail_dialog view tree to them. There are no bindable
 * variables, so callers fill the texts and attach the button's listener themselves.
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

public abstract class FlightRefundDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBeforeTimeText;

  @NonNull
  public final LinearLayout sureButton;

  @NonNull
  public final TextView refundBeforeTimeText;

  /**
   * Arguments are positional; the subclass passes them from bindings slots 3, 4 and 2, in that
   * order.
   */
  public FlightRefundDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeBeforeTimeText, LinearLayout sureButton,
      TextView refundBeforeTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBeforeTimeText = changeBeforeTimeText;
    this.sureButton = sureButton;
    this.refundBeforeTimeText = refundBeforeTimeText;
  }

  public static FlightRefundDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightRefundDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightRefundDetailDialogBinding)ViewDataBinding.bind(component, view, R.layout.flight_refund_detail_dialog);
  }
}

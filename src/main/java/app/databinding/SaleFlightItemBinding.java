/*
 * Binding type for sale_flight_item, a row with five text views for arrival time, departure time,
 * duration, price and seat. It declares no variables, so it only gives typed access to those
 * views. bind looks up or creates the binding for an inflated row and casts it to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class SaleFlightItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView arriveTimeText;

  @NonNull
  public final TextView departTimeText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView seatText;

  /**
   * Views arrive in alphabetical field order, and a subclass must pass arriveTimeText first and
   * seatText last.
   */
  public SaleFlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arriveTimeText, TextView departTimeText, TextView durationText, TextView priceText,
      TextView seatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveTimeText = arriveTimeText;
    this.departTimeText = departTimeText;
    this.durationText = durationText;
    this.priceText = priceText;
    this.seatText = seatText;
  }

  public static SaleFlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleFlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaleFlightItemBinding)ViewDataBinding.bind(component, view, R.layout.sale_flight_item);
  }
}

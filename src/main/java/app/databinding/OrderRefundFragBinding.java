/*
 * Binding type for order_refund_frag. It holds the title, amount and hint texts, three linear
 * layouts and a @Bindable OrderRefundView model field. A generated subclass implements setModel
 * and passes the six views to the constructor by position. bind returns the binding attached to a
 * view inflated from that layout, using the default component when none is given.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.order.refund.dagger.OrderRefundView;
import com.melverex.train.act.R;

public abstract class OrderRefundFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  public OrderRefundView mModel;

  /**
   * The parameter order differs from the field order: amountText and hintText come after
   * bottomLayout. Callers pass views by position.
   */
  public OrderRefundFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout leftLayout, LinearLayout rightLayout,
      LinearLayout bottomLayout, TextView amountText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter with the same name, so the order of these assignments has no
    // effect, even though it differs from the parameter order.
    this.amountText = amountText;
    this.hintText = hintText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.titleText = titleText;
  }

  public abstract void setModel(@Nullable OrderRefundView model);

  /**
   * The one-argument form uses the default binding component from DataBindingUtil.
   */
  public static OrderRefundFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderRefundFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderRefundFragBinding)ViewDataBinding.bind(component, view, R.layout.order_refund_frag);
  }
}

/*
 * Gives typed access to the order_pay_success_frag layout. It keeps three of the layout's views in
 * fields and holds a bindable OrderPaySuccessView view model, which is set through the subclass's
 * setViewModel. The bind methods attach a binding to a view already inflated from that layout.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;
import app.order.paysuccess.OrderPaySuccessView;

public abstract class OrderPaySuccessFragBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mButtonLayout;
  @NonNull
  public final android.widget.LinearLayout mDetailLayout;
  @NonNull
  public final TextView mMessageText;
  @Bindable
  public OrderPaySuccessView mViewModel;

  /**
   * Six views arrive in layout order, but only mButtonLayout, mDetailLayout and mMessageText are
   * stored; the other three fill their places in the parameter list.
   */
  public OrderPaySuccessFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mButtonLayout, LinearLayout linearLayout, ImageView imageView,
      LinearLayout mDetailLayout, TextView textView, TextView mMessageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButtonLayout = mButtonLayout;
    this.mDetailLayout = mDetailLayout;
    this.mMessageText = mMessageText;
  }

  public abstract void setViewModel(@Nullable OrderPaySuccessView viewModel);

  public static OrderPaySuccessFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderPaySuccessFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding registered for this layout id and casts it to this type.
    return (OrderPaySuccessFragBinding) ViewDataBinding.bind(component, view, R.layout.order_pay_success_frag);
  }
}

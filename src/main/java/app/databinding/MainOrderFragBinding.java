/*
 * Binding type for main_order_frag. It keeps the title text, the PullLoadMoreRecyclerView list and
 * the login text as fields. A generated subclass passes five views to the constructor and
 * implements setPresenter for an OrderListModel. bind turns an inflated view of that layout into
 * this binding through ViewDataBinding.bind.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.order.di.OrderListModel;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class MainOrderFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final TextView loginText;

  /**
   * A subclass passes the views by position, so titleText, recyclerView and loginText must stay
   * the first three view arguments.
   */
  public MainOrderFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, PullLoadMoreRecyclerView recyclerView, TextView loginText,
      TextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.loginText = loginText;
  }

  public static MainOrderFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MainOrderFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainOrderFragBinding)ViewDataBinding.bind(component, view, R.layout.main_order_frag);
  }

  public abstract void setPresenter(@Nullable OrderListModel OrderListModel);
}

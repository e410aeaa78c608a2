/*
 * Base binding for passenger_manage_frag. It exposes the passenger RecyclerView and a @Bindable
 * view model field that subclasses fill in through setViewModel. The static bind methods look the
 * binding up by layout id for an already-inflated view. They use the default component when none
 * is passed.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.passenger.adapter.PassengerManageView;
import com.melverex.train.act.R;

public abstract class PassengerManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView passengerList;

  /**
   * Written by the subclass's setViewModel and read by its click handler.
   */
  @Bindable
  public PassengerManageView mViewModel;

  public PassengerManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attention, RecyclerView passengerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerList = passengerList;
  }

  public abstract void setViewModel(@Nullable PassengerManageView viewModel);

  public static PassengerManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PassengerManageBinding)ViewDataBinding.bind(component, view, R.layout.passenger_manage_frag);
  }
}

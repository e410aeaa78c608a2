/*
 * Abstract binding for the flight sale layout, exposing a MultiLineView for cities and a
 * RecyclerView for the flight list. A concrete subclass provides setPresenter, and the static bind
 * methods get the binding for a view inflated from sale_flight_frag.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melverex.app.widget.MultiLineView;
import com.melverex.train.act.R;

import app.category.sale.flight.di.FlightQueryPresenter2;

public abstract class SaleFlightFragBinding extends ViewDataBinding {
  @NonNull
  public final MultiLineView cityView;

  @NonNull
  public final RecyclerView flightList;
  public SaleFlightFragBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MultiLineView cityView
      , RecyclerView flightList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityView = cityView;
    this.flightList = flightList;
  }

  /**
   * The concrete subclass also routes variable id 1 here through setVariable.
   */
  public abstract void setPresenter(@Nullable FlightQueryPresenter2 presenter);

  public static SaleFlightFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaleFlightFragBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The sale_flight_frag layout id chooses the binding class, and the result is cast to this
    // type.
    return (SaleFlightFragBinding)bind(bindingComponent, view, R.layout.sale_flight_frag);
  }
}

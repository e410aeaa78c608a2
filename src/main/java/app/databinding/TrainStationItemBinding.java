/*
 * Abstract binding for a train station list item that exposes a station name TextView and a
 * station code TextView; the static bind methods get the binding for a view inflated from
 * train_station_item.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class TrainStationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stationNameText;

  @NonNull
  public final TextView stationCodeText;

  /**
   * The two TextViews must arrive in name-then-code order, because both have the same type and a
   * swap would not be caught by any cast.
   */
  public TrainStationItemBinding(Object _bindingComponent, View _root
      , int _localFieldCount
      , TextView stationNameText
      , TextView stationCodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationNameText = stationNameText;
    this.stationCodeText = stationCodeText;
  }

  public static TrainStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainStationItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The train_station_item layout id chooses which binding class is built before the result is
    // cast to this type.
    return (TrainStationItemBinding)bind(bindingComponent, view, R.layout.train_station_item);
  }
}

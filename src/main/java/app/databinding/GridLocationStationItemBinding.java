/*
 * Gives typed access to the single station-name TextView of the grid_location_station_item layout;
 * the bind methods attach a binding to a view already inflated from that layout.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class GridLocationStationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mStationName;

  public GridLocationStationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStationName = mStationName;
  }

  /**
   * Takes the default component from DataBindingUtil; the two-argument overload looks up the
   * binding by layout id and casts the result.
   */
  public static GridLocationStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridLocationStationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridLocationStationItemBinding) ViewDataBinding.bind(component, view, R.layout.grid_location_station_item);
  }
}

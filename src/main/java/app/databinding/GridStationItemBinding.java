/*
 * Abstract binding for a grid station item layout that exposes its station name TextView; the
 * static bind methods build or cast the binding for a view inflated from grid_station_item.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class GridStationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stationName;

  /**
   * The single TextView comes from slot 1 of the subclass's bindings array.
   */
  public GridStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView stationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stationName = stationName;
  }

  public static GridStationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridStationItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (GridStationItemBinding)bind(bindingComponent, view, R.layout.grid_station_item);
  }
}

/*
 * Holds the eight views of the passenger item layout as public final fields and finds the binding
 * for an existing view. Both bind overloads lead to the layout-specific lookup. Callers then fill
 * the views directly, since this class declares no binding variables.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class FillTrainOrderPassengerItemBinding extends ViewDataBinding {
  /**
   * Stores each view as given; the concrete subclass supplies the views in this parameter order
   * after mapping the layout.
   */
  public FillTrainOrderPassengerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderNameView, TextView priceView, ImageView iconView,
      TextView nameView, TextView codeView, View dividerView, TextView timeView,
      View bottomDividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderNameView = orderNameView;
    this.priceView = priceView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.codeView = codeView;
    this.dividerView = dividerView;
    this.timeView = timeView;
    this.bottomDividerView = bottomDividerView;
  }

  @NonNull
  public final TextView orderNameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final View bottomDividerView;

  /**
   * Uses the default DataBindingComponent, so callers that don't care about components can bind
   * with just the view.
   */
  public static FillTrainOrderPassengerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FillTrainOrderPassengerItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the passenger item layout id so the lookup builds the binding for that layout. The
    // result is cast to this type.
    return (FillTrainOrderPassengerItemBinding)bind(bindingComponent, view, R.layout.fill_train_order_passenger_item);
  }
}

/*
 * Binds an existing train_no_item view tree to five text views for one train row: the number, the
 * from and to stations, and the start and arrive times. Nothing is bound declaratively; callers
 * set the texts through these fields.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class TrainNoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView trainNoText;

  @NonNull
  public final TextView fromStationText;

  @NonNull
  public final TextView toStationText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView arriveTimeText;

  /**
   * All five parameters are TextView, so a subclass passing them out of order would compile but
   * fill the wrong column.
   */
  public TrainNoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView trainNoText, TextView fromStationText, TextView toStationText,
      TextView startTimeText, TextView arriveTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainNoText = trainNoText;
    this.fromStationText = fromStationText;
    this.toStationText = toStationText;
    this.startTimeText = startTimeText;
    this.arriveTimeText = arriveTimeText;
  }

  public static TrainNoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainNoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class; the cast assumes the view was
    // inflated from train_no_item.
    return (TrainNoItemBinding)ViewDataBinding.bind(component, view, R.layout.train_no_item);
  }
}

/*
 * Binds an existing room_pre_item view tree to six text views and one divider view, so a list item
 * can be filled without repeated view lookups. There is no bindable variable and no setter;
 * callers write every value through these public fields.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class RoomPreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Parameters are positional; a concrete subclass must pass the views in exactly this order, and
   * swapped TextView arguments would still compile.
   */
  public RoomPreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, View divider,
      TextView fourthText, TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  /**
   * Uses the default DataBindingComponent; the two-argument form casts the result, assuming the
   * view came from room_pre_item.
   */
  public static RoomPreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoomPreItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoomPreItemBinding)ViewDataBinding.bind(component, view, R.layout.room_pre_item);
  }
}

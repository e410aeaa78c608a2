/*
 * Binding type for the hotel_bottom_item layout, holding only its bottomCheckBox. bind looks up
 * the layout's binding from an inflated view, using either the default component or a given one,
 * and casts it to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import com.melverex.train.act.R;

public abstract class HotelBottomItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox bottomCheckBox;

  public HotelBottomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox bottomCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCheckBox = bottomCheckBox;
  }

  public static HotelBottomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static HotelBottomItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotelBottomItemBinding)ViewDataBinding.bind(component, view, R.layout.hotel_bottom_item);
  }
}

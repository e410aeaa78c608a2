/*
 * Base binding for a seat item that exposes its single CheckBox, set once by the constructor. It
 * has no variables and no static bind helper.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;

public abstract class SelectSeatItemBinding extends ViewDataBinding {
  public final CheckBox selectSeatItemCheckbox;
  public SelectSeatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectSeatItemCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectSeatItemCheckbox = selectSeatItemCheckbox;
  }
}

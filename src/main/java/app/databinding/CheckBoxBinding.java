/*
 * Abstract data-binding base for a layout with a check box; its constructor passes only the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;

public abstract class CheckBoxBinding extends ViewDataBinding {
  public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

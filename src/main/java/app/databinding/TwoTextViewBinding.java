/*
 * Abstract binding base for a layout with two text views; its constructor passes only the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TwoTextViewBinding extends ViewDataBinding {
  public TwoTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

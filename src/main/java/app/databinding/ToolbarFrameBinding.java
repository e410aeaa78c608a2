/*
 * Base binding whose constructor takes a container FrameLayout, title and subtitle TextViews and a
 * Toolbar. It hands ViewDataBinding just the component, root and local field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
  public ToolbarFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView toolbarSubTitle, TextView toolbarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

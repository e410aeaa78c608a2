/*
 * Abstract binding base for a layout with a container frame, a title text and a toolbar; the
 * constructor forwards only the component, root and local field count, so none of the three views
 * is kept as a field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ContainerToolbarBinding extends ViewDataBinding {
  public ContainerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout container
      , TextView title
      , Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Declares a binding base for the toolbar layout; its constructor forwards only the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame
        , android.widget.TextView toolbarTitle
        , android.support.v7.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

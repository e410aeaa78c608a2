/*
 * Abstract ViewDataBinding base for a two-text layout; subclasses call its constructor with the
 * first and second TextViews.
 */
package app.databinding;

public abstract class TwoTextViewBindingBase extends android.databinding.ViewDataBinding {

    public TwoTextViewBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

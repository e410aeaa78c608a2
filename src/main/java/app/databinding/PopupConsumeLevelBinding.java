/*
 * Holds the five views of the star and price filter popup as final fields and turns an inflated
 * popup root into a typed binding. The public constructor only stores the views a subclass hands
 * it. The static bind methods go through the data binding library, which looks up the layout id
 * and builds the matching subclass.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.app.widget.ScrollGridView;

import com.melverex.train.act.R;

/**
 * Base type for the star and price filter popup. A subclass supplies the views.
 */
public abstract class PopupConsumeLevelBinding extends ViewDataBinding {
    @NonNull
    public final ScrollGridView starGrid;

    @NonNull
    public final ScrollGridView priceGrid;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final TextView sureButton;

    @NonNull
    public final View background;

    public PopupConsumeLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ScrollGridView starGrid
            , ScrollGridView priceGrid
            , TextView clearButton
            , TextView sureButton
            , View background) {
        // The library base receives the component, root and observable field count before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.starGrid = starGrid;
        this.priceGrid = priceGrid;
        this.clearButton = clearButton;
        this.sureButton = sureButton;
        this.background = background;
    }

    public static PopupConsumeLevelBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one was set there.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The library's bind returns a general ViewDataBinding. The cast relies on the layout id
     * mapping to a subclass of this type.
     */
    @Deprecated
    public static PopupConsumeLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated popupwindow_consume_level_layout layout.
        return (PopupConsumeLevelBinding) bind(component, view, R.layout.popupwindow_consume_level_layout);
    }
}

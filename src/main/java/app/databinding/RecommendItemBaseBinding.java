/*
 * Holds the icon, name and description views of one recommended app row, which a subclass passes
 * to the constructor. The static bind methods give code that already has an inflated
 * item_recommend root a typed binding from the library, without inflating again.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melverex.train.act.R;

/**
 * Base type for one recommended app row. A subclass supplies the views.
 */
public abstract class RecommendItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView desc;

    public RecommendItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , TextView name
            , TextView desc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.desc = desc;
    }

    public static RecommendItemBaseBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which is null unless one was set there.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library returning a subclass of this type for the item_recommend
     * layout id.
     */
    @Deprecated
    public static RecommendItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated item_recommend layout.
        return (RecommendItemBaseBinding) bind(component, view, R.layout.item_recommend);
    }
}

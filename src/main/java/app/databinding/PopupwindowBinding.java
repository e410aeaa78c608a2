package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Base type for the list popup of the hotel list (sort, district): a background view and the list.
 * A subclass supplies the views.
 */
public abstract class PopupwindowBinding extends ViewDataBinding {
    @NonNull
    public final View background;

    @NonNull
    public final RecyclerView list;

    public PopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View background
            , RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.list = list;
    }

    public static PopupwindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupwindowBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated popupwindow_layout layout.
        return (PopupwindowBinding) bind(component, view, R.layout.popupwindow_layout);
    }
}

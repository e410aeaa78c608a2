package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Base type for one row of seat boxes in the seat dialog; it maps only its root. A subclass
 * supplies the views.
 */
public abstract class SelectSeatLayoutItemBinding extends ViewDataBinding {
    public SelectSeatLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SelectSeatLayoutItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectSeatLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated select_seat_layout_item layout.
        return (SelectSeatLayoutItemBinding) bind(component, view, R.layout.select_seat_layout_item);
    }
}

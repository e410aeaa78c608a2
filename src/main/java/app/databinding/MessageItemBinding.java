/*
 * Holds the four views of a message row for subclasses, and finds the binding of an existing row
 * view through the data binding library. The one-argument bind uses the default component.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

/**
 * Base type for one message row. A subclass supplies the views.
 */
public abstract class MessageItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView timeText;

    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout itemLayout
            , TextView titleText
            , TextView descText
            , TextView timeText) {
        // The parent is told how many observed fields the subclass tracks. Each view argument is
        // then stored in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.descText = descText;
        this.timeText = timeText;
    }

    /**
     * Delegates to the two-argument form with the app's default binding component, which is null
     * unless the app has set one.
     */
    public static MessageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated message_center_item layout.
        return (MessageItemBinding) bind(component, view, R.layout.message_center_item);
    }
}

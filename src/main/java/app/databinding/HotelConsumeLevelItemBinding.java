/*
 * Holds the five views of one consume-level list item (container, icon, divider, text and bar) for
 * code that fills them directly, since the type declares no variables or setters. Static bind
 * methods attach it to a view inflated from hotel_consume_level_item.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class HotelConsumeLevelItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout levelContainer;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final View levelDivider;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final View levelBar;

    /**
     * The views arrive already located by the concrete subclass; ViewDataBinding receives only the
     * component, root and local field count.
     */
    public HotelConsumeLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout levelContainer, ImageView levelIcon, View levelDivider, TextView levelText, View levelBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelContainer = levelContainer;
        this.levelIcon = levelIcon;
        this.levelDivider = levelDivider;
        this.levelText = levelText;
        this.levelBar = levelBar;
    }

    public static HotelConsumeLevelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelConsumeLevelItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding's static bind with this layout id and casts the result to
        // this type.
        return (HotelConsumeLevelItemBinding) bind(component, view, R.layout.hotel_consume_level_item);
    }
}

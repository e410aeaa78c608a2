/*
 * Holds the views of one order list row: name, price, status icon, date, time, seat, station and
 * amount. No variables are declared, so callers set text and images on these fields themselves;
 * the static bind methods attach the binding to a view inflated from main_order_item.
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

public abstract class MainOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final ImageView statusIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView seatText;

    @NonNull
    public final TextView stationText;

    @NonNull
    public final TextView amountText;

    /**
     * The eight views come from the concrete subclass in the order listed; only the first three
     * arguments reach ViewDataBinding.
     */
    public MainOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView priceText, ImageView statusIcon, TextView dateText, TextView timeText, TextView seatText, TextView stationText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.priceText = priceText;
        this.statusIcon = statusIcon;
        this.dateText = dateText;
        this.timeText = timeText;
        this.seatText = seatText;
        this.stationText = stationText;
        this.amountText = amountText;
    }

    /**
     * Passes the default binding component to the overload below.
     */
    public static MainOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through ViewDataBinding with the main_order_item layout id and
        // casts it to this type.
        return (MainOrderItemBinding) bind(component, view, R.layout.main_order_item);
    }
}

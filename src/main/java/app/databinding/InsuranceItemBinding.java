/*
 * Holds typed references to the insurance item row's title, price and content texts, its layout
 * container and its checkbox. A subclass passes the located views to the constructor, which stores
 * each one once. The static bind methods wrap an already inflated insurance_item root and cast the
 * library's result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

public abstract class InsuranceItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.CheckBox checkBox;
    /**
     * Each view is stored exactly as passed, so a subclass must cast its slots to these five types
     * in this parameter order.
     */
    public InsuranceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView priceText
        , android.widget.TextView contentText
        , android.widget.CheckBox checkBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.itemLayout = itemLayout;
        this.priceText = priceText;
        this.contentText = contentText;
        this.checkBox = checkBox;
    }

    public static InsuranceItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsuranceItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The insurance_item layout id selects the binding, and the cast relies on that layout
        // producing an InsuranceItemBinding.
        return (InsuranceItemBinding)bind(bindingComponent, root, R.layout.insurance_item);
    }
}

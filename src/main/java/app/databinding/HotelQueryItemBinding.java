/*
 * Gives one row of the hotel list typed access to its photo ImageView and four TextViews for name,
 * star description, distance and price. The static bind methods reach the binding of a view
 * inflated from hotel_query_item, passing the app's default component unless one is given, and
 * cast the result to this type.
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
 * Base type for one row of the hotel list. A subclass supplies the views.
 */
public abstract class HotelQueryItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView hotelName;

    @NonNull
    public final TextView starDesc;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView price;

    /**
     * Four TextViews share a type, so a subclass must keep this order or, for example, distance
     * text would land in the price box.
     */
    public HotelQueryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , TextView hotelName
            , TextView starDesc
            , TextView distance
            , TextView price) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.hotelName = hotelName;
        this.starDesc = starDesc;
        this.distance = distance;
        this.price = price;
    }

    public static HotelQueryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotelQueryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated hotel_query_item layout.
        return (HotelQueryItemBinding) bind(component, view, R.layout.hotel_query_item);
    }
}

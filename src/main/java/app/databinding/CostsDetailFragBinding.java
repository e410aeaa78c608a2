package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

import app.category.order.costs.di.CostsDetailContractPresenter;

/**
 * Base type for the costs detail screen: a container for the cost rows and the order total. A
 * subclass supplies the views and implements setCosts.
 */
public abstract class CostsDetailFragBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView orderTotal;

    @Bindable
    public CostsDetailContractPresenter mCosts;

    public CostsDetailFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layout
            , TextView orderTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.orderTotal = orderTotal;
    }

    public abstract void setCosts(@Nullable CostsDetailContractPresenter costs);

    public static CostsDetailFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CostsDetailFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated costs_detail_frag layout.
        return (CostsDetailFragBinding) bind(component, view, R.layout.costs_detail_frag);
    }
}

package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.order.complete.di.NoCompletePresenter;
import com.melverex.train.act.R;

/**
 * Base binding for no_complete_order_frag. It keeps thirteen of its views as fields for direct
 * access.
 */
public abstract class NoCompleteOrderFragBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView orderTimeText;
    @NonNull
    public final TextView orderStatusText;
    @NonNull
    public final TextView orderPriceText;
    @NonNull
    public final LinearLayout orderActionLayout;
    @NonNull
    public final TextView orderNameText;
    @NonNull
    public final TextView orderRouteText;
    @NonNull
    public final TextView orderDateText;
    @NonNull
    public final TextView orderSeatText;
    @NonNull
    public final TextView orderFeeText;
    @NonNull
    public final TextView orderPayText;
    @NonNull
    public final TextView orderRefundText;
    @NonNull
    public final TextView orderTipText;
    @Bindable
    public NoCompletePresenter mViewModel;

    /**
     * Views are positional, and most are TextViews. A subclass that shifts one argument still
     * compiles but fills the wrong field.
     */
    public NoCompleteOrderFragBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView orderTitleText, TextView orderNoText, TextView orderTimeText, TextView orderHeaderText, TextView orderStatusText, TextView orderPriceText, LinearLayout orderActionLayout, LinearLayout orderTopLayout, TextView orderRemarkText, TextView orderFootText, TextView orderNameText, LinearLayout orderBottomLayout, TextView orderRouteText, TextView orderCountText, TextView orderDateText, TextView orderSeatText, TextView orderFeeText, TextView orderPayText, TextView orderRefundText, TextView orderTipText, ImageView orderIconImage, TextView orderHintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderNoText = orderNoText;
        this.orderTimeText = orderTimeText;
        this.orderStatusText = orderStatusText;
        this.orderPriceText = orderPriceText;
        this.orderActionLayout = orderActionLayout;
        this.orderNameText = orderNameText;
        this.orderRouteText = orderRouteText;
        this.orderDateText = orderDateText;
        this.orderSeatText = orderSeatText;
        this.orderFeeText = orderFeeText;
        this.orderPayText = orderPayText;
        this.orderRefundText = orderRefundText;
        this.orderTipText = orderTipText;
    }

    /**
     * Implemented by the subclass, and may be given null.
     */
    public abstract void setViewModel(@Nullable NoCompletePresenter viewModel);

    public static NoCompleteOrderFragBinding bind(@NonNull View view) {
        // Binds with the default component from DataBindingUtil, which may be null.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NoCompleteOrderFragBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated no_complete_order_frag layout. The result is
        // cast to this type.
        return (NoCompleteOrderFragBinding) bind(bindingComponent, view, R.layout.no_complete_order_frag);
    }
}

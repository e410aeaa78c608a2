/*
 * Abstract binding for the coupon_frag layout that keeps the pull-to-load coupon list and the
 * empty-state layout as final fields. The static bind method gets the concrete binding for an
 * inflated view through DataBindingUtil's default component, and subclasses supply setViewModel.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.coupon.CouponPresenterContract;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public abstract class CouponFragBinding extends ViewDataBinding {
    @NonNull
    public final PullLoadMoreRecyclerView couponList;
    @NonNull
    public final LinearLayout couponNoLayout;

    /**
     * Subclasses pass the views in this order; the superclass receives only the binding component,
     * the root and the count of observable fields.
     */
    public CouponFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PullLoadMoreRecyclerView couponList
        , LinearLayout couponNoLayout
        , TextView couponSignoutText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponList = couponList;
        this.couponNoLayout = couponNoLayout;
    }

    public abstract void setViewModel(@Nullable CouponPresenterContract viewModel);

    public static CouponFragBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponFragBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the lookup which binding class to build for the view, so the cast
        // holds only for views inflated from coupon_frag.
        return (CouponFragBinding) bind(bindingComponent, view, R.layout.coupon_frag);
    }
}

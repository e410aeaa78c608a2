/*
 * Holds typed references to the seven views of the coupon item layout, so callers reach them as
 * fields instead of looking each one up by id. A concrete subclass finds the views and passes them
 * to the constructor, which hands the component, root and field count to ViewDataBinding and
 * stores each view once. The static bind methods wrap an already inflated root view and cast the
 * library's generic result to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

public abstract class CouponItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.TextView limitDescText;
    @NonNull
    public final android.widget.TextView limitTimeText;
    @NonNull
    public final android.widget.TextView moneyText;
    @NonNull
    public final android.widget.ImageView selectImage;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView useLimitMoneyText;
    public CouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout leftLayout
        , android.widget.TextView limitDescText
        , android.widget.TextView limitTimeText
        , android.widget.TextView moneyText
        , android.widget.ImageView selectImage
        , android.widget.TextView titleText
        , android.widget.TextView useLimitMoneyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftLayout = leftLayout;
        this.limitDescText = limitDescText;
        this.limitTimeText = limitTimeText;
        this.moneyText = moneyText;
        this.selectImage = selectImage;
        this.titleText = titleText;
        this.useLimitMoneyText = useLimitMoneyText;
    }

    /**
     * Uses the default binding component registered with DataBindingUtil, which may be null when
     * none has been set.
     */
    public static CouponItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The coupon_item layout id tells the library which binding to build for this root, and
        // the cast relies on that layout producing a CouponItemBinding.
        return (CouponItemBinding)bind(bindingComponent, root, R.layout.coupon_item);
    }
}

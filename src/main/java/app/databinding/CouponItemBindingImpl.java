/*
 * Concrete binding for the coupon item layout, which has no bound variables: it only locates views
 * and tracks whether a binding pass is pending. The first constructor has mapBindings walk the
 * root into an array of 8 slots, with the root at slot 0 and each view with an id at the slot
 * given by sViewsWithIds. The second constructor casts those slots into the base fields.
 * mDirtyFlags is set by invalidateAll and cleared by executeBindings, which applies nothing else.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

public class CouponItemBindingImpl extends CouponItemBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.coupon_item_left_layout, 1);
        sViewsWithIds.put(R.id.coupon_item_title, 2);
        sViewsWithIds.put(R.id.coupon_item_money, 3);
        sViewsWithIds.put(R.id.coupon_item_use_limit_money, 4);
        sViewsWithIds.put(R.id.coupon_item_limit_desc, 5);
        sViewsWithIds.put(R.id.coupon_item_limit_time, 6);
        sViewsWithIds.put(R.id.coupon_item_select_image, 7);
    };
    // views
    @NonNull
    public final android.widget.FrameLayout couponFrame;
    /**
     * Starts at -1, with every bit set, so a fresh instance already reports pending bindings.
     */
    public long mDirtyFlags = -1L;

    public CouponItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5, the limit description view, becomes
        // limitDescText, the second view argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.couponFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's marker tag once it has been mapped; setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.couponFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it only marks that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because this layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
}

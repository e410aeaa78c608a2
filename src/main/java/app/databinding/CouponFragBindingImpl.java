/*
 * Concrete coupon_frag binding that maps the layout's views into an array by index, passes three
 * of them to the base constructor, and tags the root with itself. One dirty-flag word tracks
 * pending work: invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * because nothing is bound into the views. setVariable routes variable id 1 to setViewModel.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.coupon.CouponPresenterContract;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CouponFragBindingImpl extends CouponFragBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot in the array that mapBindings fills, and slot 0 holds the root,
        // so coupon_list lands in bindings[1] and is cast to PullLoadMoreRecyclerView below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_list, 1);
        sViewsWithIds.put(R.id.coupon_no_layout, 2);
        sViewsWithIds.put(R.id.coupon_signout_text, 3);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Starting at -1 makes hasPendingBindings report true even before the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public CouponFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three ids in sViewsWithIds, so indexes 0 to 3 are valid
        // in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CouponFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PullLoadMoreRecyclerView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so a later bind call on the same view finds this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no variable with
        // that id.
        if (1 == variableId) {
            setViewModel((CouponPresenterContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CouponPresenterContract ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The lock pairs with the one in invalidateAll, so a flag set while bindings run is not
        // half-written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the refund detail dialog that only locates views and has nothing to bind.
 * It maps a 5-slot array, passes three views to the parent and keeps the root frame and the button
 * row itself. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings only clears
 * the flags, so hasPendingBindings returns false after the first pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melverex.train.act.R;

public class FlightRefundDetailDialogBindingImpl extends FlightRefundDetailDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refund_before_time_text, 2);
        sViewsWithIds.put(R.id.change_before_time_text, 3);
        sViewsWithIds.put(R.id.flight_refund_detail_dialog_sure, 4);
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout buttonLayout;
    // number of changes and invalidation flags
    public long dirtyFlags = -1L;

    public FlightRefundDetailDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 5-slot array: the three mapped ids plus the two unlisted slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FlightRefundDetailDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonLayout = (android.widget.LinearLayout) bindings[1];
        this.buttonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to the views, so clearing the flags under the lock is the whole
        // pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

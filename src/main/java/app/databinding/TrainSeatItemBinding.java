/*
 * Holds the views of a train seat list item, a root LinearLayout and two TextViews for seat and
 * number, and binds no data to them. The dirty mask is set by invalidateAll and cleared by
 * executeBindings without touching any view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

public class TrainSeatItemBinding extends TwoTextViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The seat view takes slot 1 and the number view slot 2, both by id. The root in slot 0
        // comes from its tag, so 3 slots are requested.
        sViewsWithIds.put(R.id.train_seat_item_seat, 1);
        sViewsWithIds.put(R.id.train_seat_item_number, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mBoundView0;

    public TrainSeatItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TrainSeatItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 2 before slot 1, so the superclass's first view parameter gets the number
        // view and its second gets the seat view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit only. executeBindings never tests it, so it only keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true whatever the id, storing nothing.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

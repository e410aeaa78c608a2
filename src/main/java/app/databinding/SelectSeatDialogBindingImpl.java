/*
 * Binds the seat selection dialog, whose seat row includes the select_seat_layout_item layout
 * twice. mapBindings fills seven slots: the root in 0, the seat row in 1, the two included
 * bindings in 2 and 3, and the cancel, prompt and confirm views in 4 to 6. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to both child
 * bindings. The dialog itself binds no data, so its own flag only records an invalidation.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

public class SelectSeatDialogBindingImpl extends SelectSeatDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 is the total slot count, matching the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the view at slot 1, both include tags use the same layout, and their bindings
        // land in slots 2 and 3, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"select_seat_layout_item", "select_seat_layout_item"},
            new int[] {2, 3},
            new int[] {R.layout.select_seat_layout_item,
                R.layout.select_seat_layout_item});
        sViewsWithIds = new SparseIntArray();
        // Ids start at 4 because slots 1 to 3 are taken by the seat row and the two includes.
        sViewsWithIds.put(R.id.fill_train_select_seat_cancel, 4);
        sViewsWithIds.put(R.id.fill_train_select_seat_prompt, 5);
        sViewsWithIds.put(R.id.fill_train_select_seat_confirm, 6);
    }
    // views
    @NonNull
    public final LinearLayout mRoot;
    @Nullable
    public final SelectSeatLayoutItemBinding mboundView;
    @Nullable
    public final SelectSeatLayoutItemBinding mboundView0;

    public SelectSeatDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SelectSeatDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base class order is cancel (4), confirm (6), seat row (1), prompt (5).
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView = (SelectSeatLayoutItemBinding) bindings[2];
        // Registers the child as contained in this binding, so its rebind requests go through the
        // parent. The second include below gets the same treatment.
        setContainedBinding(this.mboundView);
        this.mboundView0 = (SelectSeatLayoutItemBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        // seatLayout was assigned by the super call, so its tag can be cleared here.
        this.seatLayout.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Must follow the assignments of both includes, because invalidateAll dereferences them
        // and would throw NullPointerException on a null child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, 0x1 is the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full rebind of the dialog also rebinds both seat
        // rows.
        mboundView.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the dialog, even when its own flag
        // is clear.
        if (mboundView.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The dialog has no variable, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes observe the same owner as the dialog.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // The parent has nothing to bind, so this pass runs the includes' pending bindings: first
        // slot 2, then slot 3.
        executeBindingsOn(mboundView);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

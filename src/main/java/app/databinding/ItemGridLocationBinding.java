/*
 * Holds the views of a grid item layout, a root FrameLayout and a station-name TextView, and binds
 * no data. setVariable keeps nothing, and executeBindings only clears the dirty mask.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

public class ItemGridLocationBinding extends GridLocationStationItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The station-name view goes to slot 1. Slot 0, the root, is found by its binding tag,
        // which is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.item_grid_location_station_name, 1);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mBoundView0;

    public ItemGridLocationBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemGridLocationBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed up; the root in slot 0 stays in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mBoundView0 = (android.widget.FrameLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used. Because executeBindings checks no bits, setting it only
                // makes hasPendingBindings true until the next pass.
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
        // Returns true for every id and keeps no reference to the value.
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

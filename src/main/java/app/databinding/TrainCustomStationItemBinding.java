/*
 * Binds one station group row: the root LinearLayout goes to slot 0 and the title and grid, found
 * through sViewsWithIds, go to slots 1 and 2 and on to the base type's fields. The layout has no
 * variables or expressions, so the dirty flags are the only state and executeBindings just clears
 * them. mDirtyFlags starts at -1, which keeps hasPendingBindings true until the first pass runs.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Binding for a station group row: its title and a grid of stations. It has no variables.
 */
public class TrainCustomStationItemBinding extends TrainCustomStationItemBaseBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills and the
        // second constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is cast to TextView and slot 2 to ScrollGridView, so the ids must match those
        // view types.
        sViewsWithIds.put(R.id.item_train_custom_station_title, 1);
        sViewsWithIds.put(R.id.item_train_custom_station_grid, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public TrainCustomStationItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TrainCustomStationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.melverex.app.widget.ScrollGridView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once the mapping has used it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass, after which the dirty flags drop to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

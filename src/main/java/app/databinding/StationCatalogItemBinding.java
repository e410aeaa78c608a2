/*
 * Concrete binding for a station list row that extends TrainStationItemBinding. mapBindings fills
 * three slots: slot 1 (item_train_station_catalog) and slot 2 (item_train_station_name) go to the
 * base constructor as text views, and slot 0 is the root kept here. There are no variables or
 * field observers, and executeBindings only clears mDirtyFlags, so a binding pass never changes a
 * view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class StationCatalogItemBinding extends TrainStationItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melverex.train.act.R.id.item_train_station_catalog, 1);
        sViewsWithIds.put(com.melverex.train.act.R.id.item_train_station_name, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    
    /**
     * -1 until invalidateAll sets 0x1; hasPendingBindings reports true for any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public StationCatalogItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes the two text views by position, the catalog view before the name
     * view. Swapping the slot numbers above would swap which view each base field holds.
     */
    public StationCatalogItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the root is tagged, so the first pass is scheduled for a fully set-up
        // binding.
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
        // Returns true for any id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills the flight row fields from an inflated view tree and keeps the dirty-flag word the data
 * binding library checks. The short constructor asks mapBindings for a ten-slot array of views
 * found by id; the long one hands slots 1 to 9 to the base type, keeps slot 0 as the root and
 * marks the binding dirty. executeBindings then only clears the flags, because the row binds no
 * expressions.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Binding for one row of the flight query list. It has no variables.
 */
public class FlightQueryItemBinding extends FlightQueryItemBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
        // the root, so the numbers start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_flight_query_start_time, 1);
        sViewsWithIds.put(R.id.item_flight_query_start_station, 2);
        sViewsWithIds.put(R.id.item_flight_query_start_terminal, 3);
        sViewsWithIds.put(R.id.item_flight_query_end_time, 4);
        sViewsWithIds.put(R.id.item_flight_query_end_station, 5);
        sViewsWithIds.put(R.id.item_flight_query_flight_no, 6);
        sViewsWithIds.put(R.id.item_flight_query_plane_model, 7);
        sViewsWithIds.put(R.id.item_flight_query_price, 8);
        sViewsWithIds.put(R.id.item_flight_query_child_price, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FlightQueryItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must stay one above the highest slot in sViewsWithIds, here 9, or the last
        // view would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FlightQueryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers pick the field each view feeds: bindings[6] holds the view with id
        // item_flight_query_flight_no and becomes flightNo. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with 0x1, so hasPendingBindings reports true until the first
        // executeBindings runs.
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
        // No id is checked: every call returns true and the value is dropped.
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
            // Only the flags are reset and no view changes, so row text has to be set through the
            // base fields.
            mDirtyFlags = 0;
        }
    }
}

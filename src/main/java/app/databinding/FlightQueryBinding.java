/*
 * Binding for the flight query screen rooted in a CoordinatorLayout. mapBindings collects eight
 * views by id into slots 1 to 8 next to the root in slot 0, and the constructor hands them to
 * FlightQueryBindingBase in that class's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share the dirtyFlags word under a lock on this object, and executeBindings only
 * clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.R;

public class FlightQueryBinding extends FlightQueryBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.toolbar resolves through the imported R class; the other ids are fully qualified.
        // Slot numbers follow the order of these puts, so flight_query_start_airport is
        // bindings[2] and the container is bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.melverex.train.act.R.id.flight_query_start_airport, 2);
        sViewsWithIds.put(com.melverex.train.act.R.id.flight_query_end_airport, 3);
        sViewsWithIds.put(com.melverex.train.act.R.id.flight_query_date_prev, 4);
        sViewsWithIds.put(com.melverex.train.act.R.id.flight_query_date_layout, 5);
        sViewsWithIds.put(com.melverex.train.act.R.id.flight_query_date_text, 6);
        sViewsWithIds.put(com.melverex.train.act.R.id.flight_query_date_next, 7);
        sViewsWithIds.put(android.support.design.R.id.container, 8);
    }

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1;

    public FlightQueryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FlightQueryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches FlightQueryBindingBase's parameters: container from slot 8, then date layout 5,
        // next 7, previous 4, date text 6, end airport 3, start airport 2, toolbar 1. The next and
        // previous buttons are LinearLayouts, so their casts differ from the TextView ones beside
        // them.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so DataBindingUtil can return it for the same view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            dirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Holding the lock while resetting keeps this write from interleaving with invalidateAll
        // on another thread.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

/*
 * Binds the flight query layout: it locates four view slots and accepts a presenter through
 * setVariable. mapBindings fills slot 0 with the root LinearLayout and slots 1 to 3 from
 * sViewsWithIds, and the second constructor casts them into the base fields. The dirty flag is set
 * to 0x2 by invalidateAll and cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

public class FlightQueryFragBindingImpl extends FlightQueryFragBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flight_query_no_flight, 1);
        sViewsWithIds.put(R.id.flight_query_swipe, 2);
        sViewsWithIds.put(R.id.flight_query_list, 3);
    };
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public FlightQueryFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FlightQueryFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes recyclerView, slot 1 becomes noFlightText and slot 2 becomes
        // swipeRefreshLayout, matching the id order in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full invalidation with bit 0x2; nothing here reads which bit is set
                // beyond the nonzero check.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the view model; any other id returns false so the caller knows the
        // value was not accepted.
        if (1 == variableId) {
            setViewModel((app.category.flight.query.di.FlightQueryPresenterContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.category.flight.query.di.FlightQueryPresenterContract ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass here, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}

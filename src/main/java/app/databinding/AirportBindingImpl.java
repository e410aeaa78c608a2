/*
 * Binds the airport search layout: the root LinearLayout plus five views found by id, which it
 * hands to AirportBinding in the order that class expects. mapBindings fills a six-slot array
 * once, at construction. Slot 0 is the root, and slots 1 to 5 come from sViewsWithIds. No view
 * property is written from data. executeBindings only clears the dirty flags that invalidateAll
 * sets.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.airport.AirportView;
import com.melverex.app.widget.SideBar;
import com.melverex.train.act.R;

public class AirportBindingImpl extends AirportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airport_search, 1);
        sViewsWithIds.put(R.id.airport_none, 2);
        sViewsWithIds.put(R.id.airport_list, 3);
        sViewsWithIds.put(R.id.airport_sidebar, 4);
        sViewsWithIds.put(R.id.airport_dialog, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public AirportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AirportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by the numbers in sViewsWithIds, not by position. For example, slot
        // 5 (airport_dialog) is passed first, as a TextView. A layout change that alters one of
        // these views' types makes the matching cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (EditText) bindings[1]
            , (SideBar) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, so the view no longer carries it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind everything", and bit 0x1 is left for the view model
                // variable. Assigning rather than OR-ing replaces the all-ones start value.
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
        // Variable id 1 is the only one routed. Any other id returns false, so callers can tell it
        // was not applied.
        if (1 == variableId) {
            setViewModel((AirportView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AirportView ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, running the bindings amounts to marking them
            // clean. hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

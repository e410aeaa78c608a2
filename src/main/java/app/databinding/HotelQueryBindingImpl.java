/*
 * Binds the hotel query layout. An eight-slot array holds the root CoordinatorLayout in slot 0 and
 * seven views found by id in slots 1 to 7, and the constructor passes these to HotelQueryBinding
 * by slot. The ids come from several R classes. There are no variables and no observed fields, so
 * the only state is the dirty flag, which invalidateAll sets and executeBindings clears.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.R;

public class HotelQueryBindingImpl extends HotelQueryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are what the constructor's casts index into, e.g. the toolbar in slot
        // 1 and the container in slot 7.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(android.support.v4.R.id.title, 2);
        sViewsWithIds.put(com.melverex.train.act.R.id.hotel_query_date_layout, 3);
        sViewsWithIds.put(com.melverex.train.act.R.id.hotel_query_date_in, 4);
        sViewsWithIds.put(com.melverex.train.act.R.id.hotel_query_date_out, 5);
        sViewsWithIds.put(com.melverex.train.act.R.id.hotel_query_search, 6);
        sViewsWithIds.put(android.support.design.R.id.container, 7);
    }
    // views
    @NonNull
    public final CoordinatorLayout mboundView0;

    public HotelQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HotelQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HotelQueryBinding's parameter order, so the slots appear out of
        // sequence: the container (7) comes first and the toolbar (1) last.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (TextView) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the invalidate-all bit, unlike the 0x2 used by the
                // bindings that have a view model.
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
        // There is no variable to route to, so the id is not checked and true is returned for any
        // id.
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
            // Nothing is bound from data, so executing just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

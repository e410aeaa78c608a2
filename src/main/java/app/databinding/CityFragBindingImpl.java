/*
 * Binding for a city picker layout whose root LinearLayout holds five views with ids. The first
 * constructor uses the id table to map the view tree into a six-slot array. The second casts slots
 * 1 to 5 into the superclass's view fields and keeps slot 0 as the root. setCity stores the
 * presenter, marks bit 0x1 and queues a rebind, but executeBindings only clears mDirtyFlags, so no
 * view is set from the variable.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Binding for the hotel city picker: search box, list with letter side bar and the letter dialog.
 * It binds no expressions; the city variable is only kept.
 */
public class CityFragBindingImpl extends CityFragBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the five ids take slots 1 to 5, which is why six
        // slots are mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.city_search, 1);
        sViewsWithIds.put(R.id.city_none, 2);
        sViewsWithIds.put(R.id.city_list, 3);
        sViewsWithIds.put(R.id.city_sidebar, 4);
        sViewsWithIds.put(R.id.city_dialog, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the variable changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public CityFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public CityFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.melverex.app.widget.SideBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is replaced by 0x2.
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
        // Id 1 is the only variable of this layout.
        if (1 == variableId) {
            // A value of another type makes this cast throw ClassCastException; null passes and
            // clears the city.
            setCity((app.hotel.city.inject.CityPresenterContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable app.hotel.city.inject.CityPresenterContract City) {
        this.mCity = City;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setCity makes them 0x3 until
            // executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches the id setVariable accepts, so observers of that property hear of the
        // change.
        notifyPropertyChanged(1);
        super.requestRebind();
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
}

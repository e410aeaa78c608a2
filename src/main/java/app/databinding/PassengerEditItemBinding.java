/*
 * Binds the passenger add/edit form layout, whose slots 1 to 4 hold the name field, the
 * certificate-type row, its spinner and the code field, and whose slot 0 is the root. The
 * constructor hands the four views to the superclass in its parameter order, clears the root tag
 * and marks the binding dirty. Variable id 1 is accepted as a PassengerAddView, but its setter
 * stores nothing and executeBindings only clears the flags. All form content is read and written
 * through the inherited view fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melverex.train.act.R;

public class PassengerEditItemBinding extends PassengerAddBinding {

    /**
     * Null means no included layouts are resolved during mapping.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the four form view ids to slots 1 to 4; the root is slot 0 and has no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_passenger_name, 1);
        sViewsWithIds.put(R.id.edit_passenger_certificate_type_layout, 2);
        sViewsWithIds.put(R.id.add_passenger_certificate_type, 3);
        sViewsWithIds.put(R.id.add_passenger_code, 4);
    }

    /**
     * invalidateAll sets bit 0x2 and nothing else sets a bit; the constructor replaces the
     * starting -1.
     */
    public long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Five slots: the root plus the four id-mapped form views.
     */
    public PassengerEditItemBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PassengerEditItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the superclass parameter order (spinner, code, name, layout), not
        // the slot order; each cast must match the view at that slot.
        super(bindingComponent, root, 0
                , (android.widget.Spinner) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping; setRootTag then links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Set under the lock that executeBindings uses to clear it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((passenger.add.di.PassengerAddView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@android.support.annotation.Nullable passenger.add.di.PassengerAddView ViewModel) {
        // Nothing is bound from the view model.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since no binding expressions use the view model or the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

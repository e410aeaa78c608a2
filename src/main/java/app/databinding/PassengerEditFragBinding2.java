/*
 * Binds the edit passenger form to a PassengerEditPresenterContract with the Android data binding
 * library. The constructor finds six views, wraps position id 1 in a PositionClickListener and
 * flags a full rebind. executeBindings attaches that listener to the text in slot 1. A click then
 * reaches handle, which calls the presenter current at that moment. setViewModel only stores the
 * presenter and sets bit 0x1.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.ui.click.PositionClickListener;
import com.melverex.train.act.R;

/**
 * Binding for the edit passenger form. The delete text sends its click to the view model through
 * handle().
 */
public class PassengerEditFragBinding2 extends PassengerEditFragBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 come from view ids. Slot 0, the root, and slot 1, the clickable text, are
        // found by their binding tags, so 6 slots are needed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_passenger_name, 2);
        sViewsWithIds.put(R.id.edit_passenger_certificate_type_layout, 3);
        sViewsWithIds.put(R.id.edit_passenger_certificate_type, 4);
        sViewsWithIds.put(R.id.edit_passenger_code, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means the variable changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public PassengerEditFragBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PassengerEditFragBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the name input, goes to the parent last, after slots 3 to 5, following the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((app.passenger.edit.di.PassengerEditPresenterContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.passenger.edit.di.PassengerEditPresenterContract ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // If the binding was just built, the flags go from 0x2 to 0x3. The next
            // executeBindings pass clears both bits and, because bit 0x2 was set, attaches the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps a flag that another thread
            // sets for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are fixed objects, so they are attached only on a full rebind; each click
        // reads the variable when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.passenger.edit.di.PassengerEditPresenterContract ViewModel = viewModel;
        // A click is ignored while no presenter is set.
        if (ViewModel != null) {
            switch(sourceId) {
                case 1: {
                    ViewModel.loadCertificateTypes();
                    break;
                }
            }
        }
    }
}

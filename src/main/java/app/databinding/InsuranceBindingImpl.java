/*
 * Binds the insurance screen. It locates nine view slots, keeps an InsuranceView view model, and
 * wires a click on the invoice layout to that model. setViewModel stores the model, sets dirty bit
 * 0x1, notifies property 1 and requests a rebind. executeBindings acts only on bit 0x2, which
 * invalidateAll sets, and attaches the click listener. A click comes back through
 * PositionClickListener into handle, which calls refreshView on whatever model is current, if any.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.ui.click.PositionClickListener;
import com.melverex.train.act.R;

public class InsuranceBindingImpl extends InsuranceFragBinding implements PositionClickListener.ClickHandler {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.insurance_list, 2);
        sViewsWithIds.put(R.id.insurance_invoice, 3);
        sViewsWithIds.put(R.id.insurance_post_frame, 4);
        sViewsWithIds.put(R.id.insurance_post_name, 5);
        sViewsWithIds.put(R.id.insurance_post_phone, 6);
        sViewsWithIds.put(R.id.insurance_post_sign, 7);
        sViewsWithIds.put(R.id.insurance_post_address, 8);
    };
    // views
    @NonNull
    public final android.widget.LinearLayout invoiceLayout;
    @Nullable
    public final android.view.View.OnClickListener mClickListener;
    public long mDirtyFlags = -1L;

    public InsuranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InsuranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes scrollView; slots 2 to 8 fill the remaining base fields in
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            );
        // scrollView is assigned by the super constructor, so its tag can only be cleared after
        // super returns.
        this.scrollView.setTag(null);
        this.invoiceLayout = (android.widget.LinearLayout) bindings[1];
        this.invoiceLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching the listener; bit 0x1
                // is reserved for view model changes.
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
        if (1 == variableId) {
            setViewModel((app.insurance.InsuranceView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.insurance.InsuranceView ViewModel) {
        // handle reads this field at click time, so a new model takes effect on the next click
        // even before a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id that setVariable routes here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2 and the listener is attached; after only
        // setViewModel they are 0x1 and nothing is done. The initial -1 includes 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.invoiceLayout.setOnClickListener(mClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handle(int index, android.view.View paramView) {
        // viewModel
        app.insurance.InsuranceView viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set, a click does nothing instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.refreshView();
        }
    }
}

/*
 * Binds the payment-result layout to an OrderPaySuccessView view model and forwards two click
 * targets to it. mapBindings fills seven slots: four found by id, three by tags. Six of them are
 * handed to the superclass, and the root is kept here. Two PositionClickListeners with ids 1 and 2
 * are attached when the listener bit of the dirty mask is processed. Afterwards handle reads
 * mViewModel on each click, so setting the model only flags a change and rewires nothing.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

public class PayResultBinding extends OrderPaySuccessFragBinding implements app.ui.click.PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 6 hold the image, text, tips and bottom layout, found by id. Slots 0 to 2
        // come from binding tags, so 7 slots are requested.
        sViewsWithIds.put(R.id.pay_result_image, 3);
        sViewsWithIds.put(R.id.pay_result_text, 4);
        sViewsWithIds.put(R.id.pay_result_tips, 5);
        sViewsWithIds.put(R.id.pay_result_bottom_layout, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mBoundView0;

    public PayResultBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public PayResultBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go up in superclass parameter order: 2, 6, 3, 1, 4, 5. Slot 0 stays here as
        // mBoundView0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        // Clears the binding tags on mButtonLayout and mDetailLayout, the two views that later
        // receive click listeners.
        this.mButtonLayout.setTag(null);
        this.mDetailLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.click.PositionClickListener(this, 2);
        mCallback1 = new app.ui.click.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, since executeBindings ignores the view-model bit.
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
        // Only id 1 is taken and cast to OrderPaySuccessView, so a value of another type throws
        // ClassCastException; other ids return false.
        if (1 == variableId) {
            setViewModel((app.order.paysuccess.OrderPaySuccessView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.order.paysuccess.OrderPaySuccessView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs under the lock so a listener bit set concurrently is kept.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen together under the lock, so a bit set during the pass
            // waits for the next one.
            mDirtyFlags = 0;
        }
        // Example: the first pass sees 0x2 and attaches both listeners. A pass after setViewModel
        // sees 0x1, and 0x1 & 0x2 is 0, so nothing is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            // mButtonLayout is wired to id 2 and mDetailLayout to id 1.
            this.mButtonLayout.setOnClickListener(mCallback2);
            this.mDetailLayout.setOnClickListener(mCallback1);
        }
    }
    // Callback Stubs
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // Source 1 calls showError and source 2 calls refresh. Other ids do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.order.paysuccess.OrderPaySuccessView viewModel = mViewModel;



                // The model is read at click time; while it is null, the click has no effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showError();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.order.paysuccess.OrderPaySuccessView viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.refresh();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}

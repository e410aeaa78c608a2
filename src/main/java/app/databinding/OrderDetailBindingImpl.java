/*
 * Binds an order detail layout on top of NoCompleteOrderFragBinding, using 27 view slots. Slots 0
 * to 4 are LinearLayouts located by tag, and slots 5 to 26 come from the ids in sViewsWithIds. A
 * NoCompletePresenter is stored through setViewModel. executeBindings attaches two
 * PositionClickListeners to boundLayout3 and boundLayout4 when bit 0x2 is set. Clicks return to
 * handle, whose index picks the action on the current presenter: index 1 calls release and index 2
 * calls showOrder.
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

public class OrderDetailBindingImpl extends NoCompleteOrderFragBinding implements PositionClickListener.ClickHandler {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.no_complete_order_start_station, 5);
        sViewsWithIds.put(R.id.no_complete_order_start_time, 6);
        sViewsWithIds.put(R.id.no_complete_order_start_label, 7);
        sViewsWithIds.put(R.id.no_complete_order_start_date, 8);
        sViewsWithIds.put(R.id.no_complete_order_train_code, 9);
        sViewsWithIds.put(R.id.order_detail_icon, 10);
        sViewsWithIds.put(R.id.no_complete_order_cost_time, 11);
        sViewsWithIds.put(R.id.no_complete_order_end_station, 12);
        sViewsWithIds.put(R.id.no_complete_order_end_label, 13);
        sViewsWithIds.put(R.id.no_complete_order_end_time, 14);
        sViewsWithIds.put(R.id.no_complete_order_end_date, 15);
        sViewsWithIds.put(R.id.no_complete_order_pay_tips, 16);
        sViewsWithIds.put(R.id.no_complete_order_sequence_no_layout, 17);
        sViewsWithIds.put(R.id.no_complete_order_sequence_no, 18);
        sViewsWithIds.put(R.id.no_complete_order_create_time, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.no_complete_order_status, 21);
        sViewsWithIds.put(R.id.no_complete_order_total_price, 22);
        sViewsWithIds.put(R.id.no_complete_order_passenger_info_layout, 23);
        sViewsWithIds.put(R.id.no_complete_order_refund_tips, 24);
        sViewsWithIds.put(R.id.no_complete_order_pay_layout, 25);
        sViewsWithIds.put(R.id.no_complete_order_total_amount, 26);
    };
    // views
    @NonNull
    public final android.widget.LinearLayout boundLayout0;
    @NonNull
    public final android.widget.LinearLayout boundLayout1;
    @NonNull
    public final android.widget.LinearLayout boundLayout2;
    @NonNull
    public final android.widget.LinearLayout boundLayout3;
    @NonNull
    public final android.widget.LinearLayout boundLayout4;
    /**
     * Attached to boundLayout3; its index 1 makes handle call release.
     */
    @Nullable
    public final android.view.View.OnClickListener mBackClickListener;
    /**
     * Attached to boundLayout4; its index 2 makes handle call showOrder.
     */
    @Nullable
    public final android.view.View.OnClickListener mNextClickListener;
    public long mDirtyFlags = -1L;

    public OrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots: 22 views with ids plus 5 layouts located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order follows the base constructor, not slot order: slot 11 is passed first
        // and slot 20, the textView2 id, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[20]
            );
        this.boundLayout0 = (android.widget.LinearLayout) bindings[0];
        // Each layout's marker tag is cleared once its slot has been filled.
        this.boundLayout0.setTag(null);
        this.boundLayout1 = (android.widget.LinearLayout) bindings[1];
        this.boundLayout1.setTag(null);
        this.boundLayout2 = (android.widget.LinearLayout) bindings[2];
        this.boundLayout2.setTag(null);
        this.boundLayout3 = (android.widget.LinearLayout) bindings[3];
        this.boundLayout3.setTag(null);
        this.boundLayout4 = (android.widget.LinearLayout) bindings[4];
        this.boundLayout4.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it from that
        // view.
        setRootTag(root);
        // listeners
        mBackClickListener = new PositionClickListener(this, 1);
        mNextClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching both listeners.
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
        // Variable id 1 is the presenter; any other id returns false.
        if (1 == variableId) {
            setViewModel((app.order.complete.di.NoCompletePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.order.complete.di.NoCompletePresenter ViewModel) {
        // Read by handle at click time, so a replacement presenter receives the next click without
        // a rebind.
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
            // The flags are copied and cleared under the lock, so an update that arrives during
            // the pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll sets 0x2, so both listeners are attached, while setViewModel
        // alone sets 0x1, so this block is skipped. The initial -1 includes 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            // The same listener objects are reattached on every full rebind.
            this.boundLayout3.setOnClickListener(mBackClickListener);
            this.boundLayout4.setOnClickListener(mNextClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handle(int index, android.view.View paramView) {
        // The index comes from the PositionClickListener that fired; values other than 1 and 2
        // match no case and do nothing.
        switch(index) {
            case 2: {
                // viewModel
                app.order.complete.di.NoCompletePresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click before a presenter is set, or after it is set to null, is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Index 2, from the boundLayout4 listener.
                    viewModel.showOrder();
                }
                break;
            }
            case 1: {
                // viewModel
                app.order.complete.di.NoCompletePresenter viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Index 1, from the boundLayout3 listener.
                    viewModel.release();
                }
                break;
            }
        }
    }
}

/*
 * Binds the train-order form layout to a FillTrainOrderView. The constructor maps 31 view slots
 * and passes most of them to the superclass. It then creates four PositionClickListeners, each
 * with this object as handler and its own source id, and marks the binding fully dirty.
 * executeBindings takes the dirty bits under the object lock and, only when the full-invalidate
 * bit 0x2 is set, attaches the four listeners. A click reaches handle with that listener's source
 * id; handle reads the current view model at that moment and calls one of its methods. Setting the
 * view model only swaps the reference, since no view content is bound from it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melverex.app.widget.RandCodeImageView;
import com.melverex.train.act.R;

public class FillTrainOrderBinding extends FragmentFillTrainOrderBinding implements app.ui.click.PositionClickListener.ClickHandler {

    /**
     * Null means mapBindings is given no included layouts to resolve for this root.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array, covering slots 8 to 30. Slots 0 to 7
     * are not keyed here, and eight views among them have their tags cleared in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fill_train_order_start_station, 8);
        sViewsWithIds.put(R.id.fill_train_order_start_time, 9);
        sViewsWithIds.put(R.id.fill_train_order_start_date, 10);
        sViewsWithIds.put(R.id.fill_train_order_train_code, 11);
        sViewsWithIds.put(R.id.fill_train_order_cost_time, 12);
        sViewsWithIds.put(R.id.fill_train_order_end_station, 13);
        sViewsWithIds.put(R.id.fill_train_order_end_day, 14);
        sViewsWithIds.put(R.id.fill_train_order_end_time, 15);
        sViewsWithIds.put(R.id.fill_train_order_end_date, 16);
        sViewsWithIds.put(R.id.fill_train_order_seat_name, 17);
        sViewsWithIds.put(R.id.fill_train_order_seat_price, 18);
        sViewsWithIds.put(R.id.fill_train_order_seat_modify, 19);
        sViewsWithIds.put(R.id.fill_train_order_passengers_layout, 20);
        sViewsWithIds.put(R.id.fill_train_order_passengers_list, 21);
        sViewsWithIds.put(R.id.fill_train_order_contact_name, 22);
        sViewsWithIds.put(R.id.fill_train_order_phone, 23);
        sViewsWithIds.put(R.id.fill_train_order_rand_code_layout, 24);
        sViewsWithIds.put(R.id.fill_train_order_rand_code, 25);
        sViewsWithIds.put(R.id.fill_train_order_refresh_rand_code, 26);
        sViewsWithIds.put(R.id.fill_train_order_insurance_text, 27);
        sViewsWithIds.put(R.id.fill_train_order_price_layout, 28);
        sViewsWithIds.put(R.id.fill_train_order_total_amount, 29);
        sViewsWithIds.put(R.id.fill_train_order_price_detail, 30);
    }

    /**
     * Listener with source id 3; executeBindings attaches it to addPassengerLayout, so that view's
     * clicks reach the case 3 branch of handle.
     */
    @android.support.annotation.Nullable
    public final android.view.View.OnClickListener mCallback33;
    /**
     * Listener with source id 1, attached to seatModifyLayout; its clicks reach the case 1 branch
     * of handle.
     */
    @android.support.annotation.Nullable
    public final android.view.View.OnClickListener mCallback31;
    /**
     * Bit 0x1 is set by setViewModel and bit 0x2 by invalidateAll; only bit 0x2 makes
     * executeBindings do work. The constructor's invalidateAll replaces the starting value of -1.
     */
    public long mDirtyFlags = -1L;

    /**
     * Listener with source id 4, attached to submitView; its clicks reach the case 4 branch of
     * handle.
     */
    @android.support.annotation.Nullable
    public final android.view.View.OnClickListener mCallback34;
    /**
     * Listener with source id 2, attached to trainInfoLayout; its clicks reach the case 2 branch
     * of handle.
     */
    @android.support.annotation.Nullable
    public final android.view.View.OnClickListener mCallback32;
    /**
     * Slot 0 of the bindings array, the layout root, which is held here rather than in the
     * superclass.
     */
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout passengersLayout;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout trainInfoLayout;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout contentLayout;

    /**
     * Maps 31 slots because the highest index used is 30 and slot 0 is the root.
     */
    public FillTrainOrderBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings indices must follow the superclass constructor's parameter order. A wrong index
     * hands a view of another type to a cast and fails with ClassCastException.
     */
    public FillTrainOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.EditText) bindings[22]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[27]
                , (android.widget.LinearLayout) bindings[20]
                , (android.support.v7.widget.RecyclerView) bindings[21]
                , (android.widget.EditText) bindings[23]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[28]
                , (RandCodeImageView) bindings[25]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[11]
        );
        // Tags are cleared only after mapBindings has read them, so the views' tags no longer hold
        // binding markers once mapping is done.
        this.seatModifyLayout.setTag(null);
        this.addPassengerLayout.setTag(null);
        this.priceDetailButton.setTag(null);
        this.submitView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trainInfoLayout = (android.widget.LinearLayout) bindings[3];
        this.trainInfoLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.passengersLayout = (android.widget.LinearLayout) bindings[5];
        this.passengersLayout.setTag(null);
        // Sets this binding as the root's tag, after the view tags are cleared.
        setRootTag(root);
        // listeners
        mCallback33 = new app.ui.click.PositionClickListener(this, 3);
        // Listeners are built after super() because each needs this as its handler, and before
        // invalidateAll so they exist when the first executeBindings runs.
        mCallback31 = new app.ui.click.PositionClickListener(this, 1);
        mCallback34 = new app.ui.click.PositionClickListener(this, 4);
        mCallback32 = new app.ui.click.PositionClickListener(this, 2);
        // Sets bit 0x2 so the first executeBindings attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings uses to read and reset the flags, so a
        // rebind never sees a half-updated value.
        synchronized (this) {
                // Plain assignment, not OR: a pending 0x1 is replaced, and 0x2 alone still
                // triggers the listener setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((app.category.train.fill.di.FillTrainOrderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@android.support.annotation.Nullable app.category.train.fill.di.FillTrainOrderView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count passed to super is 0), so a field
     * change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and resets them to zero inside one lock, so a change made during
        // binding marks the binding dirty again rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listeners are attached.
        // After a later setViewModel alone the flags are 0x1, so nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.seatModifyLayout.setOnClickListener(mCallback31);
            this.addPassengerLayout.setOnClickListener(mCallback33);
            this.submitView.setOnClickListener(mCallback34);
            this.trainInfoLayout.setOnClickListener(mCallback32);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given when each listener was built. Any id without a case
        // does nothing, and the clicked view argument is not used.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                app.category.train.fill.di.FillTrainOrderView viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel was copied into a local first, so a concurrent setViewModel(null)
                // cannot null it between this check and the call. With no view model set, the
                // click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.updateTicketPrice();
                }
                break;
            }
            // Reached from seatModifyLayout clicks, which carry source id 1.
            case 1: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                app.category.train.fill.di.FillTrainOrderView viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLoading();
                }
                break;
            }
            // Reached from trainInfoLayout clicks, which carry source id 2.
            case 2: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                app.category.train.fill.di.FillTrainOrderView viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitOrder();
                }
                break;
            }
            // Reached from submitView clicks, which carry source id 4.
            case 4: {
                // localize variables for thread safety
                boolean viewModelJavaLangObjectNull = false;
                app.category.train.fill.di.FillTrainOrderView viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideLoading();
                }
                break;
            }
        }
    }
}

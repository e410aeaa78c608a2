/*
 * Binds passenger_manage_frag and turns taps on the attention row into a refresh of the view
 * model. The constructor maps four slots: the root in 0, the attention LinearLayout in 1, the list
 * in 2 and an attention TextView in 3. Slot 1 is not listed in sViewsWithIds, so mapBindings fills
 * it from the view's binding tag. The constructor also creates one PositionClickListener with this
 * binding as its handler. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings attaches the click listener only when 0x2 is set, and handle forwards a tap to
 * the view model if one is present.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.passenger.adapter.PassengerManageView;
import app.ui.click.PositionClickListener;
import com.melverex.train.act.R;

/**
 * Also the ClickHandler that mCallback1 calls back into, so the listener needs no reference to the
 * view model itself.
 */
public class PassengerManageBindingImpl extends PassengerManageBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2 because slot 1 is taken by the attention row, which is mapped without
        // an id.
        sViewsWithIds.put(R.id.passenger_manager_list, 2);
        sViewsWithIds.put(R.id.passenger_manager_attention, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Clickable row in slot 1. The setTag(null) below removes the binding tag it was found by.
     */
    @NonNull
    public final LinearLayout passengerAttention;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public PassengerManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PassengerManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (attention text) and slot 2 (list) are passed in the base class's parameter
        // order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passengerAttention = (LinearLayout) bindings[1];
        this.passengerAttention.setTag(null);
        setRootTag(root);
        // Built once per binding. Each full rebind in executeBindings attaches this same instance,
        // and 1 is the number handed to PositionClickListener.
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit that executeBindings checks before attaching the
                // click listener.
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
            setViewModel((PassengerManageView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PassengerManageView ViewModel) {
        // Stored before the flag and notification, so observers and the click handler see the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ed so that a pending full rebind is kept, e.g. flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Reports a change to property 1, the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        // Schedules executeBindings. With only 0x1 set, that pass changes no view, because the
        // model is not read during binding.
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
            // Snapshots and clears under the lock, so a setter running during the bind sets bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. After construction the flags are 0x2 and the
        // listener is set. A later setViewModel alone yields 0x1 and leaves the existing listener
        // in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.passengerAttention.setOnClickListener(mCallback1);
        }
    }

    /**
     * Callback from mCallback1. Neither the position nor the view is used: every tap refreshes
     * whichever view model is current.
     */
    @Override
    public final void handle(int position, View callbackArg_0) {
        // localize variables for thread safety
        PassengerManageView viewModel = this.mViewModel;
        // With no view model set, a tap does nothing.
        if (viewModel != null) {
            viewModel.refresh();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

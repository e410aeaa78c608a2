/*
 * Binds the order refund layout to an OrderRefundView model and routes two clicks to it. The
 * constructor maps nine views, creates two click listeners tied to source ids 1 and 2, and calls
 * invalidateAll, whose flag makes executeBindings attach those listeners. A click reaches handle,
 * which reads the current model and calls pickRefundReason or submitRefund; setModel only stores
 * the model and schedules a rebind, so the listeners need no reattaching when the model changes.
 */
package app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.ui.click.PositionClickListener;

import com.melverex.train.act.R;

public class OrderRefundBinding extends OrderRefundFragBinding implements
        PositionClickListener.ClickHandler {
    @Nullable
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 4 to 8; slots 0 to 3 are not listed and are filled by mapBindings from
        // view tags.
        sViewsWithIds.put(R.id.order_refund_flight_tip_layout, 4);
        sViewsWithIds.put(R.id.order_refund_flight_tip, 5);
        sViewsWithIds.put(R.id.order_refund_passenger_layout, 6);
        sViewsWithIds.put(R.id.order_refund_reason_label, 7);
        sViewsWithIds.put(R.id.order_refund_reason_text, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout flightTipLayout;
    @NonNull
    public final android.widget.LinearLayout passengerLayout;
    @NonNull
    public final android.widget.TextView reasonText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener onPassengerClick;
    @Nullable
    public final android.view.View.OnClickListener onFlightTipClick;

    public OrderRefundBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public OrderRefundBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 4 to 8 go to the parent's constructor in the order it declares; slots 0, 2
        // and 3 are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.flightTipLayout = (android.widget.LinearLayout) bindings[0];
        this.flightTipLayout.setTag(null);
        this.passengerLayout = (android.widget.LinearLayout) bindings[2];
        this.passengerLayout.setTag(null);
        this.reasonText = (android.widget.TextView) bindings[3];
        this.reasonText.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        onPassengerClick = new app.ui.click.PositionClickListener(this, 2);
        onFlightTipClick = new app.ui.click.PositionClickListener(this, 1);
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
        // Only variable id 1 is taken, as the model; any other id returns false.
        if (1 == variableId) {
            setModel((app.order.refund.dagger.OrderRefundView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.order.refund.dagger.OrderRefundView Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, then schedules executeBindings.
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
            mDirtyFlags = 0;
        }
        // Only the 0x2 flag from invalidateAll attaches listeners; a model change sets just 0x1
        // and changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            {

                // Clicking passengerLayout sends source id 1 and clicking reasonText sends source
                // id 2.
                this.passengerLayout.setOnClickListener(onFlightTipClick);
                this.reasonText.setOnClickListener(onPassengerClick);
            }
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean model_androidDatabindingViewDataBindingSafeUnboxModelNull = false;
        // model
        app.order.refund.dagger.OrderRefundView model = mModel;


        // mModel is read once into a local, so a setModel on another thread cannot null it between
        // this check and the call; with no model the click is ignored.
        model_androidDatabindingViewDataBindingSafeUnboxModelNull = (model) != (null);
        switch(sourceId) {
            case 1: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.pickRefundReason();
                }
                break;
            }
            case 2: {
                if (model_androidDatabindingViewDataBindingSafeUnboxModelNull) {



                    model.submitRefund();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}

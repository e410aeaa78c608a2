/*
 * Binding for a flight detail layout: a LinearLayout root with eight text views for departure,
 * flight number, duration and arrival, plus a cabin RecyclerView. The first constructor maps ten
 * slots from the id table, and the second passes slots 1 to 9 to the superclass in order.
 * setPresenter stores the FlightDetailView in the inherited mPresenter, marks bit 0x1, notifies
 * property 1 and queues a rebind. executeBindings only clears mDirtyFlags, so no view is filled
 * from the presenter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Binding for the flight detail screen: departure and arrival texts and the cabin list. It binds
 * no expressions; the presenter variable is only kept.
 */
public class FlightDetailBindingImpl extends FragmentFlightDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine ids take slots 1 to 9 after the root at 0, so ten slots are mapped; slot order here
        // matches the constructor's argument order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flight_detail_dep_city, 1);
        sViewsWithIds.put(R.id.flight_detail_dep_time, 2);
        sViewsWithIds.put(R.id.flight_detail_dep_date, 3);
        sViewsWithIds.put(R.id.flight_detail_flight_no, 4);
        sViewsWithIds.put(R.id.flight_detail_duration, 5);
        sViewsWithIds.put(R.id.flight_detail_arr_city, 6);
        sViewsWithIds.put(R.id.flight_detail_arr_time, 7);
        sViewsWithIds.put(R.id.flight_detail_arr_date, 8);
        sViewsWithIds.put(R.id.flight_detail_seat_list, 9);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means the variable changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FlightDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FlightDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone.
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
            // clears the presenter.
            setPresenter((app.flight.detail.di.FlightDetailView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.flight.detail.di.FlightDetailView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: after construction the flags are 0x2; setPresenter makes them 0x3, and a
            // rebind brings them back to 0.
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
        synchronized(this) {
            // No binding expressions exist, so clearing the bits completes the rebind.
            mDirtyFlags = 0;
        }
    }
}

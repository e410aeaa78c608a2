/*
 * Binding for a flight seat item layout rooted in a LinearLayout. The constructor uses mapBindings
 * to collect seven views by id plus the root, then passes the seven to the
 * FlightDetailSeatItemBinding constructor in that class's parameter order. Pending state lives in
 * dirtyFlags: invalidateAll sets it and requests a rebind, hasPendingBindings checks it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

public class FlightDetailSeatItemBinding2 extends FlightDetailSeatItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 follow the insertion order here, and slot 0 is the root; for example the
        // price view is bindings[1] and the divider line is bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flight_detail_seat_item_price, 1);
        sViewsWithIds.put(R.id.flight_detail_seat_item_child_price, 2);
        sViewsWithIds.put(R.id.flight_detail_seat_item_refund_detail, 3);
        sViewsWithIds.put(R.id.flight_detail_seat_item_detail, 4);
        sViewsWithIds.put(R.id.flight_detail_seat_item_order_button, 5);
        sViewsWithIds.put(R.id.flight_detail_seat_item_left_tickets, 6);
        sViewsWithIds.put(R.id.flight_detail_seat_item_line, 7);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public FlightDetailSeatItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the seven ids above; a new id needs a larger count or
        // its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FlightDetailSeatItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass's parameter order, not slot order: 2, 4, 6, 7, 5, 1, 3.
        // Slot 7 is cast to plain View and slots 3 and 5 to LinearLayout, so swapping two entries
        // either fails a cast or puts a view in the wrong field.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapping is done, so the view's tag slot is free for other
        // use.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, so this value only has to differ from 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}

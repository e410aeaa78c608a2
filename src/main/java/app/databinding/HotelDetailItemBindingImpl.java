/*
 * Binds a hotel room row that has no binding expressions. It maps seven id-tagged views and the
 * root layout into slots, passes the seven views to RoomPreItemBinding, and keeps only the root
 * itself. Its rebind cycle only sets and clears one dirty flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

public class HotelDetailItemBindingImpl extends RoomPreItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot in the array that mapBindings fills. Slot 0 is the root, so
        // the ids take slots 1 to 7 and the array needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_hotel_detail_room_type_name, 1);
        sViewsWithIds.put(R.id.item_hotel_detail_bed_type_desc, 2);
        sViewsWithIds.put(R.id.item_hotel_detail_breakfast_type_desc, 3);
        sViewsWithIds.put(R.id.item_hotel_detail_sale_price, 4);
        sViewsWithIds.put(R.id.item_hotel_detail_cancelable, 5);
        sViewsWithIds.put(R.id.item_hotel_detail_order_button, 6);
        sViewsWithIds.put(R.id.item_hotel_detail_line, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HotelDetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HotelDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order: slot 2 (bed type) comes first and slot 4 (sale price) comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

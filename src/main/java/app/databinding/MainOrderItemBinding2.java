/*
 * Binds the main order list item layout with no variables. The constructor maps nine slots, passes
 * slots 1 to 8 to the superclass as the icon and text views, keeps slot 0 as the root and clears
 * its tag. It then marks the binding dirty with bit 0x1. executeBindings only clears that flag, so
 * the item's views are filled through the inherited fields, not by binding expressions.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melverex.train.act.R;

public class MainOrderItemBinding2 extends MainOrderItemBinding {

    /**
     * Null means no included layouts are resolved during mapping.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the eight item view ids to slots 1 to 8; the root takes slot 0 and is not keyed by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_order_item_icon, 1);
        sViewsWithIds.put(R.id.main_order_item_stations, 2);
        sViewsWithIds.put(R.id.main_order_item_code_label, 3);
        sViewsWithIds.put(R.id.main_order_item_code_num, 4);
        sViewsWithIds.put(R.id.main_order_item_time_label, 5);
        sViewsWithIds.put(R.id.main_order_item_time, 6);
        sViewsWithIds.put(R.id.main_order_item_price, 7);
        sViewsWithIds.put(R.id.main_order_item_status, 8);
    }

    /**
     * Only bit 0x1 is ever set, by invalidateAll, which replaces the starting value of -1.
     */
    public long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Nine slots: the root plus the eight id-mapped views.
     */
    public MainOrderItemBinding2(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public MainOrderItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the superclass parameter order, not slot order. For example, the code
        // label in slot 3 comes first and the icon in slot 1 comes third. Each cast must match the
        // view type at that slot.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root tag once mapping has read it, before setRootTag attaches this binding to
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock shared with executeBindings so the flag is set and cleared atomically.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only until the next executeBindings clears the single flag bit.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags and binds nothing, because no expressions exist for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds one passenger list row with the Android data binding library and keeps its eight id-mapped
 * views in public final fields. The layout has no variables or expressions, so after construction
 * the binding only tracks the dirty-flag word. The static bind methods recover the binding of an
 * already inflated passenger_manager_item view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Binding for one passenger row of the passenger list. It has no variables.
 */
public class PassengerManagerItemBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 8 and the root takes slot 0, so mapBindings is asked for 9
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_passenger_manager_select, 1);
        sViewsWithIds.put(R.id.item_passenger_manager_name, 2);
        sViewsWithIds.put(R.id.item_passenger_manager_type, 3);
        sViewsWithIds.put(R.id.item_passenger_manager_idcard_layout, 4);
        sViewsWithIds.put(R.id.item_passenger_manager_id_type, 5);
        sViewsWithIds.put(R.id.item_passenger_manager_idcard, 6);
        sViewsWithIds.put(R.id.item_passenger_manager_status, 7);
        sViewsWithIds.put(R.id.item_passenger_manager_edit, 8);
    }

    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.LinearLayout idNoLayout;
    @NonNull
    public final android.widget.TextView idTypeText;
    @NonNull
    public final android.widget.TextView idNoText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView editButton;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public PassengerManagerItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PassengerManagerItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to the parent. This class extends ViewDataBinding directly, assigns the
        // views itself and registers 0 observed fields.
        super(bindingComponent, root, 0
            );
        // Each cast must match the view type the layout puts under that id, or construction throws
        // ClassCastException.
        this.checkBox = (android.widget.CheckBox) bindings[1];
        this.nameText = (android.widget.TextView) bindings[2];
        this.typeText = (android.widget.TextView) bindings[3];
        this.idNoLayout = (android.widget.LinearLayout) bindings[4];
        this.idTypeText = (android.widget.TextView) bindings[5];
        this.idNoText = (android.widget.TextView) bindings[6];
        this.statusText = (android.widget.TextView) bindings[7];
        this.editButton = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting -1L with 0x1 and schedules a pass, which only clears the flags.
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
        // With no observed fields, no change can ever arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only work of a pass; after it, hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public static PassengerManagerItemBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless the app has installed one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the library built a PassengerManagerItemBinding for that layout; the
     * one-argument form relies on the same assumption.
     */
    @Deprecated
    public static PassengerManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated passenger_manager_item layout.
        return (PassengerManagerItemBinding) bind(component, view, R.layout.passenger_manager_item);
    }
}

/*
 * Builds the filter popup binding from a root view. mapBindings collects the root and five views
 * into an array indexed by the numbers in sViewsWithIds, and the constructor hands slots 1 to 5 to
 * the base type. The layout has no variables and no observed fields, so a rebind only clears
 * mDirtyFlags and never writes to a view. Construction ends with invalidateAll, which marks the
 * binding dirty and schedules that empty pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Binding for the star and price filter popup. It has no variables.
 */
public class PopupConsumeLevelBindingImpl extends PopupConsumeLevelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the array needs
        // six entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popupwindow_star_grid, 1);
        sViewsWithIds.put(R.id.popupwindow_price_grid, 2);
        sViewsWithIds.put(R.id.popupwindow_star_price_clear, 3);
        sViewsWithIds.put(R.id.popupwindow_star_price_sure, 4);
        sViewsWithIds.put(R.id.popupwindow_star_price_bg, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public PopupConsumeLevelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot used (5) plus one. A smaller count would leave no slot
        // for the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PopupConsumeLevelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melverex.app.widget.ScrollGridView) bindings[1]
            , (com.melverex.app.widget.ScrollGridView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the tag the layout put on the root so that mapBindings could find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // mDirtyFlags starts at -1, so hasPendingBindings is already true. This call narrows it to
        // 0x1 and requests the first executeBindings.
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
        // Returns true for every id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds a layout made of a single LinearLayout root with no child views and no variables. The
 * constructor maps one slot, keeps it as rootLayout, clears its tag and marks the binding dirty.
 * executeBindings only resets the flags, since nothing in the layout is bound to data.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class SimpleLinearBinding extends BaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Set to null because no child view needs an id-to-slot entry; mapBindings then looks up only
     * the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Only bit 0x1 is used, set by invalidateAll, which replaces this starting -1.
     */
    public long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public SimpleLinearBinding(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // A single slot, for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SimpleLinearBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views because the layout has none besides the root.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag after mapping has used it, before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Lock shared with executeBindings so the flag change is atomic.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags; there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

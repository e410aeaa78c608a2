/*
 * Binding for a coordinator layout holding a toolbar, a title and a content container. mapBindings
 * places the root in slot 0 and the toolbar, title and container in slots 1 to 3, and the
 * constructor passes them to ContainerToolbarBinding as container, title, toolbar. dirtyFlags,
 * guarded by a lock on this object, is set by invalidateAll and cleared by executeBindings, which
 * does no other view work.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.R;

public class ToolbarCoordinatorBinding extends ContainerToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids come from three R classes, and each is still given a fixed slot: toolbar 1,
        // title 2, container 3.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(android.support.v4.R.id.title, 2);
        sViewsWithIds.put(android.support.design.R.id.container, 3);
    }

    // views
    @NonNull
    public final CoordinatorLayout rootLayout;
    public long dirtyFlags = -1;

    public ToolbarCoordinatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarCoordinatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse order, 3, 2, 1, to match the superclass's container, title, toolbar
        // parameters.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag after mapping so the tag slot is free before setRootTag stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending until executeBindings runs.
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

/*
 * Binding for a popup list layout rooted in a LinearLayout. mapBindings puts the root in slot 0,
 * the RecyclerView list in slot 1 and the background view in slot 2, and the constructor passes
 * slots 2 and 1 to PopupwindowBinding in that order. A single dirty-flag word, read and written
 * under a lock, tracks whether executeBindings still has to run.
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

import com.melverex.train.act.R;

public class PopListBinding extends PopupwindowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // pop_list becomes bindings[1] and pop_bg bindings[2], matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.pop_list, 1);
        sViewsWithIds.put(R.id.pop_bg, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public PopListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PopListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The background comes first as a plain View, then the list as a RecyclerView; swapping
        // them fails the RecyclerView cast.
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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

/*
 * Binds a two-text-view price row on top of TwoTextViewBindingBase, with no bound variables.
 * mapBindings fills 3 slots: the root LinearLayout at 0 and the title and content views at 1 and
 * 2. The second constructor casts them into the base fields. The dirty flag only marks a pending
 * pass, which clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

public class PriceDetailItemBindingImpl extends TwoTextViewBindingBase {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.price_detail_item_title, 1);
        sViewsWithIds.put(R.id.price_detail_item_content, 2);
    };
    // views
    @NonNull
    public final android.widget.LinearLayout priceLayout;
    /**
     * Starts at -1, so the binding reports pending work until its first pass.
     */
    public long mDirtyFlags = -1L;

    public PriceDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PriceDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The content view from slot 2 is passed before the title view from slot 1; the base's
        // parameter order decides which field each one fills.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.priceLayout = (android.widget.LinearLayout) bindings[0];
        this.priceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, since there is no variable to track.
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
        // Returns true for every id without storing the value.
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
            // Clearing the flag is the whole pass, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}

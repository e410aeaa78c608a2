/*
 * Binds the splash layout on top of SplashFragBinding. It locates three slots: the root
 * LinearLayout, an AdjustableImageView and a TextView. setVariable routes id 1 to setViewModel and
 * rejects every other id. The dirty flag is set to 0x2 by invalidateAll and cleared by
 * executeBindings, which updates no views.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

public class SplashBindingImpl extends SplashFragBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.splash_image, 1);
        sViewsWithIds.put(R.id.splash_last_sec_text, 2);
    };
    // views
    @NonNull
    public final android.widget.LinearLayout splashLayout;
    /**
     * Starts at -1, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public SplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the AdjustableImageView class from that library, so the layout must
        // use that widget at this id.
        super(bindingComponent, root, 0
            , (com.inthecheesefactory.thecheeselibrary.widget.AdjustableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.splashLayout = (android.widget.LinearLayout) bindings[0];
        this.splashLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a full invalidation; only the nonzero check reads it.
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
        // Variable id 1 is the presenter; any other id returns false.
        if (1 == variableId) {
            setViewModel((app.splash.SplashPresenterInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.splash.SplashPresenterInterface ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass here, because no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}

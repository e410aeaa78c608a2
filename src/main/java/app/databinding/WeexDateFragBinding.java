package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

/**
 * Binding for the dated Weex page. It maps only its root, the Weex container, binds no expressions
 * and only keeps the view model.
 */
public class WeexDateFragBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the root is mapped, and it is found by its layout tag.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public app.weex.di.WeexDatePresenterContract mViewModel;
    /**
     * Bit 0x1 means the variable changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public WeexDateFragBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public WeexDateFragBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable of this layout.
        if (1 == variableId) {
            setViewModel((app.weex.di.WeexDatePresenterContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable app.weex.di.WeexDatePresenterContract ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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

    public static WeexDateFragBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeexDateFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated weex_date_frag layout.
        return (WeexDateFragBinding) bind(component, view, R.layout.weex_date_frag);
    }
}

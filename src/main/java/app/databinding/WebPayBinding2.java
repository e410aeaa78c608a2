/*
 * Binds the web payment layout, whose root LinearLayout holds one WebView in slot 1, passed to the
 * superclass. The root, in slot 0, is kept here with its tag cleared. Variable id 1 is accepted as
 * a WebPayView but its setter stores nothing. executeBindings only clears the flags, so the
 * WebView is driven through the inherited field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.melverex.train.act.R;

public class WebPayBinding2 extends WebPayBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * One entry: the web view id maps to slot 1; the root is slot 0 and has no entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_pay_webView, 1);
    }

    /**
     * invalidateAll sets bit 0x2, the only bit used; the starting -1 is replaced in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    @android.support.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public WebPayBinding2(@android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Two slots: the root and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public WebPayBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at slot 1 requires that view in the layout to be this WebView type, not the
        // platform one; otherwise the cast throws.
        super(bindingComponent, root, 0
                , (com.tencent.smtt.sdk.WebView) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag once mapping has read it, then setRootTag links this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Lock shared with executeBindings so setting and clearing the flag don't
                // interleave.
                mDirtyFlags = 0x2L;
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
        if (1 == variableId) {
            setViewModel((app.pay.web.WebPayView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@android.support.annotation.Nullable app.pay.web.WebPayView ViewModel) {
        // Nothing is bound from the view model.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since nothing in the layout is bound to the view model.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

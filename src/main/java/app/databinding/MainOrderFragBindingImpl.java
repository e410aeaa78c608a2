/*
 * Concrete binding for main_order_frag. mapBindings fills six slots from the ids registered below,
 * and the constructor hands five of them to the base class by position, keeps the root and
 * schedules one rebind. setVariable accepts the presenter, but setPresenter stores nothing, and
 * executeBindings only clears mDirtyFlags, so binding never alters the views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.order.di.OrderListModel;
import com.google.android.gms.R;

public class MainOrderFragBindingImpl extends MainOrderFragBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(android.support.v4.R.id.title, 2);
        sViewsWithIds.put(com.melverex.train.act.R.id.main_approval_none, 3);
        sViewsWithIds.put(com.melverex.train.act.R.id.main_order_no_login, 4);
        sViewsWithIds.put(com.melverex.train.act.R.id.main_approval_pending_list, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    
    public long mDirtyFlags = -1L;

    public MainOrderFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MainOrderFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 3 becomes titleText, 5 the recycler view, 4 loginText, 2 titleView and 1
        // the toolbar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag value this binding sets, and no code tests single bits.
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
        // variable id 1 is the presenter
        if (1 == variableId) {
            setPresenter((OrderListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OrderListModel Presenter) {
        // the layout binds no expression to the presenter
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the pending state; with no expressions there is nothing else to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

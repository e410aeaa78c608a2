/*
 * Binds the about screen layout. mapBindings collects seven view slots, and the constructor stores
 * them, creates two PositionClickListener instances that call back into this binding, and
 * schedules a first rebind. All pending state lives in mDirtyFlags under synchronized(this):
 * invalidateAll sets bit 0x2, setPresenter ORs in bit 0x1, and executeBindings takes and clears
 * the flags, installing the click listeners only when 0x2 was set. A click reaches handle with the
 * listener's fixed id, and handle reads mPresenter at that moment, so a presenter set after the
 * listeners were installed is still the one called.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.about.AboutView;
import app.ui.click.PositionClickListener;

/**
 * Implements ClickHandler so that each PositionClickListener made in the constructor forwards its
 * click to handle, together with the id it was created with.
 */
public class AboutFragBinding2 extends AboutFragBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Two view ids are given slots 5 and 6 of the bindings array; mapBindings fills the other
     * slots up to the count of 7 passed in the constructor, with slot 0 the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.melverex.train.act.R.id.about_app_name, 5);
        sViewsWithIds.put(com.melverex.train.act.R.id.about_version, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout2;
    @NonNull
    public final android.widget.FrameLayout feedbackLayout;
    @NonNull
    public final android.widget.FrameLayout licenseLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener licenseClickListener;
    @Nullable
    public final android.view.View.OnClickListener feedbackClickListener;
    
    /**
     * -1 sets every bit, so the binding counts as pending from creation until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public AboutFragBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes its views by position: bindings[5] and bindings[6] are the two
     * text views registered above, and bindings[1] becomes the inherited contentLayout.
     */
    public AboutFragBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings read on each kept view; setRootTag then tags the root
        // with this binding.
        this.contentLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[2];
        this.contentLayout2.setTag(null);
        this.feedbackLayout = (android.widget.FrameLayout) bindings[3];
        this.feedbackLayout.setTag(null);
        this.licenseLayout = (android.widget.FrameLayout) bindings[4];
        this.licenseLayout.setTag(null);
        setRootTag(root);
        // listeners
        licenseClickListener = new PositionClickListener(this, 2);
        feedbackClickListener = new PositionClickListener(this, 1);
        // Runs after both listener fields are assigned, so the bindings pass it requests finds the
        // listeners ready to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending presenter bit 0x1 is replaced; 0x2 is the
                // bit that makes executeBindings install the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
            setPresenter((AboutView) variable);
        }
        else {
            // Any id other than 1 returns false and changes no state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AboutView Presenter) {
        // Written outside the lock; handle reads this field on every click. Bit 0x1 marks the
        // presenter change, and notifyPropertyChanged(1) reports id 1, the same id setVariable
        // accepts.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while binding sets fresh
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 installs the listeners. A pass caused by setPresenter alone (bit 0x1)
        // changes no view, because the listeners look up mPresenter when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.feedbackLayout.setOnClickListener(feedbackClickListener);
            this.licenseLayout.setOnClickListener(licenseClickListener);
        }
    }

    /**
     * Example: tapping feedbackLayout arrives as sourceId 1 and calls showInfo, and tapping
     * licenseLayout arrives as 2 and calls showProgress. When mPresenter is null the click does
     * nothing, and any other id matches no case.
     */
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Presenter
                AboutView Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.showInfo();
                }
                break;
            }
            case 2: {
                // Presenter
                AboutView Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    Presenter.showProgress();
                }
                break;
            }
        }
    }
}

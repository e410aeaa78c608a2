/*
 * Binds the profile tab layout to a ProfilePresenter with the Android data binding library. The
 * constructor finds the views, wraps position ids 1 to 6 in PositionClickListener objects and
 * marks a full rebind. executeBindings then attaches those listeners to four text rows, the icon
 * and the title. A click comes back through handle with its position id; handle reads the
 * presenter current at that moment and calls one of its six actions. setViewModel only stores the
 * presenter and flags a change, so the presenter can be set or replaced before or after the
 * listeners are attached.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.ui.click.PositionClickListener;
import com.melverex.train.act.R;

/**
 * Binding for the profile tab. The icon, the 12306 account row and the four rows below it send
 * their clicks to the presenter through handle().
 */
public class MainProfileFragBinding2 extends MainProfileFragBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 12 are found by view id. Slots 0 to 4 are the root and the four clickable
        // text rows, which the layout marks with binding tags instead, so the array has 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.main_profile_left_layout, 6);
        sViewsWithIds.put(R.id.main_profile_icon, 7);
        sViewsWithIds.put(R.id.main_profile_name, 8);
        sViewsWithIds.put(R.id.main_profile_info, 9);
        sViewsWithIds.put(R.id.main_profile_title, 10);
        sViewsWithIds.put(R.id.main_profile_right_layout, 11);
        sViewsWithIds.put(R.id.main_profile_footer, 12);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Bit 0x1 means the variable changed and bit 0x2 means a full rebind.
     */
    public long mDirtyFlags = -1L;

    public MainProfileFragBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MainProfileFragBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view, so no
        // binding marker stays on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        // Overwrites the starting -1L with 0x2, so the first executeBindings pass attaches the
        // listeners.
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
            setViewModel((app.profile.ui.ProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.profile.ui.ProfilePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Example: if the presenter is set before the first pass, the flags go from 0x2 to
            // 0x3, and executeBindings sees bit 0x2 and attaches the listeners. If it is set again
            // later, the flags become only 0x1, and the next pass changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable matches, so observers of this binding
        // learn that the presenter changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so there is no observed field to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag another thread sets
            // during the pass is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are fixed objects, so they are attached only on a full rebind; each click
        // reads the variable when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.iconView.setOnClickListener(mCallback5);
            this.titleView.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        app.profile.ui.ProfilePresenter ViewModel = viewModel;
        // A click that comes before any presenter is set, or after it is set to null, is ignored.
        if (ViewModel != null) {
            // sourceId is the position given to PositionClickListener in the constructor. An id
            // outside 1 to 6 matches no case and does nothing.
            switch(sourceId) {
                case 1: {
                    ViewModel.loadUserInfo();
                    break;
                }
                case 2: {
                    ViewModel.checkTicketStatus();
                    break;
                }
                case 3: {
                    ViewModel.queryQueueStatus();
                    break;
                }
                case 4: {
                    ViewModel.clearUserSession();
                    break;
                }
                case 5: {
                    ViewModel.loginLeyouAccount();
                    break;
                }
                case 6: {
                    ViewModel.login12306Account();
                    break;
                }
            }
        }
    }
}

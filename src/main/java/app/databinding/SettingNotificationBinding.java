/*
 * Binding for the settings screen: it attaches click listeners to three frames and a container,
 * and each click calls the matching presenter action. The constructor builds four
 * PositionClickListener objects that call back into handle with a position number. executeBindings
 * wires them to views when the 0x2 bit is set, and handle reads the presenter from mData at click
 * time. setData, setVariable and invalidateAll record changes in dirtyFlags under a lock and
 * request a rebind.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.setting.SettingPresenterInterface;
import app.ui.click.PositionClickListener;
import com.melverex.train.act.R;

public class SettingNotificationBinding extends SettingFragBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the checkbox is found by id, at slot 5; slots 1 to 4 are not in this table, so
        // mapBindings has to find those views some other way, such as by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_notification, 5);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameOne;
    @NonNull
    public final FrameLayout frameTwo;
    @NonNull
    public final FrameLayout frameThree;
    // listeners
    @Nullable
    public final View.OnClickListener clickListenerOne;
    @Nullable
    public final View.OnClickListener clickListenerTwo;
    @Nullable
    public final View.OnClickListener clickListenerThree;
    @Nullable
    public final View.OnClickListener clickListenerFour;
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means a full rebind; the starting -1 has
     * both set.
     */
    public long dirtyFlags = -1;

    public SettingNotificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root, the three frames, the container and the checkbox.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SettingNotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the checkbox from slot 5 and the container from slot 4, which this
        // class later reaches as this.container.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[5]
                , (FrameLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameOne = (FrameLayout) bindings[1];
        this.frameOne.setTag(null);
        this.frameTwo = (FrameLayout) bindings[2];
        this.frameTwo.setTag(null);
        this.frameThree = (FrameLayout) bindings[3];
        this.frameThree.setTag(null);
        // Each view mapped without an id has its tag cleared once mapping is done.
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new PositionClickListener(this, 2);
        this.clickListenerTwo = new PositionClickListener(this, 3);
        this.clickListenerThree = new PositionClickListener(this, 1);
        this.clickListenerFour = new PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, the one executeBindings checks before attaching
            // listeners.
            dirtyFlags = 2;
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
        if (1 == variableId) {
            // Variable id 1 is the presenter; any other id returns false so the caller knows it
            // was not used.
            setData((SettingPresenterInterface) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SettingPresenterInterface Data) {
        this.mData = Data;
        synchronized (this) {
            // Sets only the presenter bit. executeBindings does no view work for it, because
            // handle reads mData at each click.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 1 that setVariable accepts, so observers of that property hear of the
        // new presenter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock, so a setData arriving during this pass
        // sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind; for example after setData alone the flags
        // are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // frameOne gets the position 1 listener, which opens feedback; frameTwo gets position
            // 2 (check update), frameThree position 3 (cancel account) and the container position
            // 4 (about).
            this.frameOne.setOnClickListener(clickListenerThree);
            this.frameTwo.setOnClickListener(clickListenerOne);
            this.frameThree.setOnClickListener(clickListenerTwo);
            this.container.setOnClickListener(clickListenerFour);
        }
    }

    // Routes a click from the listener with the given position to the presenter, if one is set
    @Override
    public final void handle(int viewId, View view) {
        switch (viewId) {
            case 1: {
                // Each case reads mData into a local once, so the null check and the call use the
                // same reference; with no presenter set the click does nothing.
                SettingPresenterInterface data = mData;
                if (data != null) {
                    data.openFeedback();
                }
                break;
            }
            case 2: {
                SettingPresenterInterface data = mData;
                if (data != null) {
                    data.checkUpdate();
                }
                break;
            }
            case 3: {
                SettingPresenterInterface data = mData;
                if (data != null) {
                    data.cancelAccount();
                }
                break;
            }
            case 4: {
                SettingPresenterInterface data = mData;
                if (data != null) {
                    data.openAbout();
                }
                break;
            }
        }
    }
}

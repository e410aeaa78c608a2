/*
 * Binds message_center_frag, mapping the root LinearLayout into slot 0 and the swipe layout,
 * empty-message text and list into slots 1 to 3. These are handed to MessageCenterBinding by slot.
 * The dirty flag starts as all ones, is replaced by 0x2 during construction, and is cleared by
 * executeBindings. Only invalidateAll sets it here, so hasPendingBindings is true only between an
 * invalidateAll and the next run.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.message.ui.MessageCenterActions;
import com.melverex.train.act.R;

public class MessageCenterBindingImpl extends MessageCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3, with slot 0 reserved for the root.
        sViewsWithIds.put(R.id.message_center_swipe, 1);
        sViewsWithIds.put(R.id.message_center_no_message, 2);
        sViewsWithIds.put(R.id.message_center_list, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public MessageCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MessageCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches MessageCenterBinding's parameters: list (3), empty text (2), swipe layout
        // (1).
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and 0x1 is left for the view model.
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
        // Id 1 is the view model, and other ids return false.
        if (1 == variableId) {
            setViewModel((MessageCenterActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageCenterActions ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never dirty the binding.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binding for the insurance dialog layout rooted in a LinearLayout. mapBindings fills slot 0 with
 * the root and slots 1 to 6 with the dialog's title, explanation views and confirm button, which
 * the constructor passes to InsuranceDialogBindingBase in that class's parameter order.
 * dirtyFlags, guarded by a lock on this object, records whether a rebind is pending; invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

public class InsuranceDialogBinding extends InsuranceDialogBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers come from these puts: the title is bindings[1] and the confirm Button is
        // bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.insurance_dialog_title, 1);
        sViewsWithIds.put(R.id.insurance_dialog_insurance_explain_title, 2);
        sViewsWithIds.put(R.id.insurance_dialog_insurance_explain_layout, 3);
        sViewsWithIds.put(R.id.insurance_dialog_responsible_explain, 4);
        sViewsWithIds.put(R.id.insurance_dialog_responsible_explain_layout, 5);
        sViewsWithIds.put(R.id.insurance_dialog_sure, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    public InsuranceDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is the root plus six ids; indexes 0 to 6 are used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public InsuranceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is 3, 2, 4, 5, 6, 1, so slot 6 must stay the Button and slots 3 and 5 the
        // LinearLayouts or the casts fail.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (Button) bindings[6]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the starting -1, means work is still pending.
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

/*
 * Binds the login layout to a WelviLorView view model, turning four views into click targets that
 * forward to it. mapBindings fills seven slots, two found by id and five by binding tags. Three
 * slots feed the superclass and four stay here. The constructor creates one PositionClickListener
 * for each id from 1 to 4, and invalidateAll marks the listener bit. executeBindings then attaches
 * them, so every click enters handle and uses whatever mViewModel holds at that moment.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.melverex.train.act.R;

/* 登录 */
public class LoginBinding extends WelviLorFragBinding implements app.ui.click.PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 and 6 hold the mobile and captcha inputs, found by id. Slots 0 to 4 are found by
        // tags, so 7 slots are requested in all.
        sViewsWithIds.put(R.id.ly_login_mobile, 5);
        sViewsWithIds.put(R.id.ly_login_captcha, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mBoundView0;
    @NonNull
    public final android.widget.TextView mBoundView2;
    @NonNull
    public final android.widget.TextView mBoundView3;
    @NonNull
    public final android.widget.TextView mBoundView4;

    public LoginBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the slots: captcha input (slot 6),
        // the TextView in slot 1, then the mobile input (slot 5).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the binding tag of each tagged view; the two id-mapped inputs keep their tags.
        this.mPasswordLabel.setTag(null);
        this.mBoundView0 = (android.widget.LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView2 = (android.widget.TextView) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView3 = (android.widget.TextView) bindings[3];
        this.mBoundView3.setTag(null);
        this.mBoundView4 = (android.widget.TextView) bindings[4];
        this.mBoundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.click.PositionClickListener(this, 2);
        mCallback3 = new app.ui.click.PositionClickListener(this, 3);
        mCallback1 = new app.ui.click.PositionClickListener(this, 1);
        mCallback4 = new app.ui.click.PositionClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is set, since executeBindings does nothing with the
                // view-model bit.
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
            // Only id 1 is accepted, as an WelviLorView. A value of another type throws
            // ClassCastException, and any other id returns false.
            if (1 == variableId) {
                setViewModel((app.welvilor.di.WelviLorView) variable);

                return true;
            }
            return false;
    }

    @Override
    public void setViewModel(@Nullable app.welvilor.di.WelviLorView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs under the lock so a concurrently set listener bit is not lost.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask in one locked step, so a bit set mid-pass stays for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the snapshot is 0x2 and all four listeners are attached.
        // After a later setViewModel the snapshot is 0x1, the test fails, and no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            // mPasswordLabel is wired to id 1, and mBoundView2, mBoundView3 and mBoundView4 to ids
            // 2, 3 and 4.
            this.mPasswordLabel.setOnClickListener(mCallback1);
            this.mBoundView2.setOnClickListener(mCallback2);
            this.mBoundView3.setOnClickListener(mCallback3);
            this.mBoundView4.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // Cases match by value, not by position: 1 (the code label) calls onSendCodeClick, 2
        // onPrivacyAgreementClick, 3 onServiceAgreementClick, 4 onLoginClick.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.welvilor.di.WelviLorView viewModel = mViewModel;


                // A null model turns the click into a no-op. Since the model is read at click
                // time, replacing it needs no rebind.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendCodeClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.welvilor.di.WelviLorView viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onServiceAgreementClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.welvilor.di.WelviLorView viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrivacyAgreementClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.welvilor.di.WelviLorView viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLoginClick();
                }
                break;
            }
        }
    }
    // Callback Stubs
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): click listeners
    flag mapping end*/
}

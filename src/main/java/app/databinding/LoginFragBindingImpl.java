/*
 * Concrete login binding: it maps an 8-slot view array, passes five views by position to the
 * parent and keeps the root, the login button and the refresh text. It wires two
 * PositionClickListener instances that call handle with ids 1 and 2. The constructor's
 * invalidateAll sets bit 0x2, so the first executeBindings attaches both listeners. setPresenter
 * only sets 0x1 and notifies property 1, because handle reads the presenter when a click happens.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.app.widget.RandCodeImageView;
import com.melverex.train.act.R;

public class LoginFragBindingImpl extends LoginFragBinding implements app.ui.click.PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.login_user_form, 3);
        sViewsWithIds.put(R.id.login_account, 4);
        sViewsWithIds.put(R.id.login_password, 5);
        sViewsWithIds.put(R.id.login_rand_code, 6);
        sViewsWithIds.put(R.id.login_tips, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView loginButton;
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @NonNull
    public final TextView refreshCodeText;
    @Nullable
    public final android.view.View.OnClickListener refreshCodeClickListener;
    // number of changes and invalidation flags
    public long dirtyFlags = -1L;

    public LoginFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LoginFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (RandCodeImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshCodeText = (TextView) bindings[2];
        this.refreshCodeText.setTag(null);
        this.loginButton = (TextView) bindings[1];
        this.loginButton.setTag(null);
        setRootTag(root);
        // listeners
        this.refreshCodeClickListener = new app.ui.click.PositionClickListener(this, 2);
        this.loginClickListener = new app.ui.click.PositionClickListener(this, 1);
        // Runs after the listeners are built, so the pass it schedules has them to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            setPresenter((app.login.di.LoginView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable app.login.di.LoginView Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            // Takes a copy and clears the flags under the lock, so a setPresenter during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2 is set by invalidateAll: the click listeners need to be attached
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(this.loginClickListener);
            this.refreshCodeText.setOnClickListener(this.refreshCodeClickListener);
        }
    }
    // callback impls
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Each case copies the presenter into a local before the null check, so a
        // setPresenter(null) between the check and the call cannot cause a NullPointerException;
        // with no presenter the click does nothing. sourceId 1 calls handleCaptcha and sourceId 2
        // calls onLoginSuccess.
        switch(sourceId) {
            case 1: {
                // presenter
                app.login.di.LoginView presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // presenter.handleCaptcha()
                    presenter.handleCaptcha();
                }
                break;
            }
            case 2: {
                // presenter
                app.login.di.LoginView presenter = this.presenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // presenter.onLoginSuccess()
                    presenter.onLoginSuccess();
                }
                break;
            }
        }
    }
}

/*
 * Exposes the login form's account and password fields, the captcha image view and a bindable
 * LoginView presenter, and binds an existing login_frag view tree to them. The subclass implements
 * setPresenter and routes button clicks to that presenter.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.login.di.LoginView;
import com.melverex.app.widget.RandCodeImageView;
import com.melverex.train.act.R;

public abstract class LoginFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final RandCodeImageView randCodeImage;

  @Bindable
  public LoginView presenter;

  /**
   * The subclass calls this with bindings slots 4, 5, 6, 7 and 3, in that order; keep the
   * parameter order aligned with those casts.
   */
  public LoginFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountEdit, EditText passwordEdit, RandCodeImageView randCodeImage,
      TextView loginTips, LinearLayout loginUserForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.randCodeImage = randCodeImage;
  }

  /**
   * The subclass stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setPresenter(@Nullable LoginView presenter);

  public static LoginFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragBinding)ViewDataBinding.bind(component, view, R.layout.login_frag);
  }
}

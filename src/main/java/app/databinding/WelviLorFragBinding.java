/*
 * Gives typed access to the user name and password views of the ly_login_frag layout, plus a
 * bindable WelviLorView view model set through the subclass's setViewModel. The bind methods
 * attach a binding to a view already inflated from that layout.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melverex.train.act.R;
import app.welvilor.di.WelviLorView;

public abstract class WelviLorFragBinding extends ViewDataBinding {
  @NonNull
  public final EditText mUserName;
  @NonNull
  public final TextView mPasswordLabel;
  @NonNull
  public final EditText mPasswordInput;
  /**
   * Null until setViewModel is called; the Bindable mark lets the library track changes to this
   * property.
   */
  @Bindable
  public WelviLorView mViewModel;

  public WelviLorFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mUserName, TextView mPasswordLabel, EditText mPasswordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mUserName = mUserName;
    this.mPasswordLabel = mPasswordLabel;
    this.mPasswordInput = mPasswordInput;
  }

  public abstract void setViewModel(@Nullable WelviLorView viewModel);

  public static WelviLorFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelviLorFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create, and the result is cast to this type.
    return (WelviLorFragBinding) ViewDataBinding.bind(component, view, R.layout.ly_login_frag);
  }
}

/*
 * Abstract binding for the about screen layout. It holds the app name text, content layout and
 * version text views taken from the inflated layout, plus a bindable presenter slot that a
 * concrete subclass fills through setPresenter. The static bind methods get the binding for a view
 * that has already been inflated from the about_frag layout.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

import app.about.AboutView;

public abstract class AboutFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView versionText;

  @Bindable
  public AboutView mPresenter;

  /**
   * The three views arrive already found by the subclass from the layout's bindings array and are
   * stored as final fields, so they never change for the life of the binding.
   */
  public AboutFragBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView appNameText
      , LinearLayout contentLayout
      , TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = appNameText;
    this.contentLayout = contentLayout;
    this.versionText = versionText;
  }

  public abstract void setPresenter(@Nullable AboutView presenter);

  public static AboutFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The about_frag layout id tells the data binding library which binding class to build for the
    // view, and the result is cast to this type.
    return (AboutFragBinding)bind(bindingComponent, view, R.layout.about_frag);
  }
}

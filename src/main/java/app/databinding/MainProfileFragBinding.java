/*
 * Declares the profile screen's binding: six views kept as public final fields and a bindable
 * ProfilePresenter field. The concrete subclass maps the main profile layout, passes the views to
 * the constructor in parameter order and implements the abstract setter. The static bind methods
 * look up that binding for an existing view.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.profile.ui.ProfilePresenter;
import com.melverex.train.act.R;

public abstract class MainProfileFragBinding extends ViewDataBinding {
  /**
   * Parameters arrive from the concrete subclass in this fixed order, so changing them means
   * changing that subclass's super call.
   */
  public MainProfileFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, TextView nameView, TextView infoView,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView footerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.infoView = infoView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @Bindable
  public ProfilePresenter viewModel;

  /**
   * Implemented by the concrete subclass, which is expected to store the presenter in the
   * viewModel field.
   */
  public abstract void setViewModel(@Nullable ProfilePresenter viewModel);

  /**
   * Uses the default DataBindingComponent so the caller passes only the view.
   */
  public static MainProfileFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainProfileFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding by the main profile layout id and casts the result to this type.
    return (MainProfileFragBinding)bind(bindingComponent, view, R.layout.main_profile_frag);
  }
}

/*
 * Base binding for weex_frag, whose only exposed view is a FrameLayout container, plus an abstract
 * setter for a WeexPresenterContract view model. The static bind methods look the binding up by
 * layout id for an already-inflated view, using the default component when none is given.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import app.weex.di.WeexPresenterContract;
import com.melverex.train.act.R;

public abstract class WeexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public WeexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable WeexPresenterContract viewModel);

  public static WeexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeexBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (WeexBinding)ViewDataBinding.bind(component, view, R.layout.weex_frag);
  }
}

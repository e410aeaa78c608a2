/*
 * Binding type for the fill_latest_date_item layout, exposing its date text view and the linear
 * layout around it, with no variable to set. bind casts the result of ViewDataBinding.bind to this
 * type, so the view passed in must come from that layout.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

public abstract class FillLatestDateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout fillLatestLayout;

  /**
   * A subclass passes the views by position, dateText before fillLatestLayout.
   */
  public FillLatestDateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, LinearLayout fillLatestLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.fillLatestLayout = fillLatestLayout;
  }

  public static FillLatestDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FillLatestDateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FillLatestDateItemBinding)ViewDataBinding.bind(component, view, R.layout.fill_latest_date_item);
  }
}

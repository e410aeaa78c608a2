/*
 * Declares the passenger edit screen's binding: the certificate-type spinner and the code and name
 * edit texts as public final fields, plus a bindable presenter field. The concrete subclass maps
 * the layout, supplies the views through the constructor and implements setViewModel. The bind
 * methods find that binding for a view already inflated from the passenger edit layout.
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
import android.widget.Spinner;

import app.passenger.edit.di.PassengerEditPresenterContract;
import com.melverex.train.act.R;

public abstract class PassengerEditFragBinding extends ViewDataBinding {
  /**
   * The concrete subclass passes views in this parameter order, so reordering here requires the
   * matching change there.
   */
  public PassengerEditFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout certificateTypeLayout, Spinner certificateTypeSpinner, EditText codeEdit,
      EditText nameEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificateTypeSpinner = certificateTypeSpinner;
    this.codeEdit = codeEdit;
    this.nameEdit = nameEdit;
  }

  @NonNull
  public final Spinner certificateTypeSpinner;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText nameEdit;

  /**
   * Bindable, so updates made through the subclass's setter can be announced to observers.
   */
  @Bindable
  public PassengerEditPresenterContract viewModel;

  /**
   * The concrete subclass supplies the behaviour for storing the presenter.
   */
  public abstract void setViewModel(@Nullable PassengerEditPresenterContract viewModel);

  /**
   * Defaults the binding component so only the view is needed.
   */
  public static PassengerEditFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerEditFragBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up by the passenger edit layout id and casts the result to this type.
    return (PassengerEditFragBinding)bind(bindingComponent, view, R.layout.passenger_edit_frag);
  }
}

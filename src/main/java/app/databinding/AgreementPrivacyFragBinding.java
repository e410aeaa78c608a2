/*
 * Binding type for the agreement_privacy_frag layout. It holds the privacyText view and leaves
 * setPresenter to a generated subclass. The static bind methods pass an inflated view to
 * ViewDataBinding.bind with that layout id and cast the returned binding to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import app.agreement.injection.AgreementPrivacyView;
import com.melverex.train.act.R;

public abstract class AgreementPrivacyFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView privacyText;

  public AgreementPrivacyFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView privacyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.privacyText = privacyText;
  }

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static AgreementPrivacyFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementPrivacyFragBinding bind(@NonNull View view, @Nullable Object component) {
    return (AgreementPrivacyFragBinding)ViewDataBinding.bind(component, view, R.layout.agreement_privacy_frag);
  }

  public abstract void setPresenter(@Nullable AgreementPrivacyView AgreementPrivacyView);
}

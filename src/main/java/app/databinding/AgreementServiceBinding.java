/*
 * Holds the text view of the agreement service layout and offers static bind methods that attach a
 * binding of this type to a view inflated from agreement_service_frag; a subclass supplies
 * setViewModel to receive the AgreementServiceView model.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import app.agreement.injection.AgreementServiceView;

import com.melverex.train.act.R;

public abstract class AgreementServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementText;

    public AgreementServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreementText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementText = agreementText;
    }

    /**
     * Uses the default binding component, so callers without a custom component go through the
     * overload below.
     */
    public static AgreementServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AgreementServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (AgreementServiceBinding) bind(component, view, R.layout.agreement_service_frag);
    }

    public abstract void setViewModel(@Nullable AgreementServiceView viewModel);
}

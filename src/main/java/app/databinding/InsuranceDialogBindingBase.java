/*
 * Gives the insurance detail dialog typed access to its title text, an explanation block with its
 * own title, a block for the responsibility explanation and the confirm button. The static bind
 * methods reach the binding of a view inflated from insurance_detail_dialog, with the default
 * component unless one is passed, and cast it to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverex.train.act.R;

/**
 * Base type for the insurance detail dialog. A subclass supplies the views.
 */
public abstract class InsuranceDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout explainLayout;

    @NonNull
    public final TextView explainTitleText;

    @NonNull
    public final TextView responsibleExplainText;

    @NonNull
    public final LinearLayout responsibleExplainLayout;

    @NonNull
    public final Button sureButton;

    @NonNull
    public final TextView titleText;

    /**
     * A subclass must pass the views in this order; explainTitleText, responsibleExplainText and
     * titleText share a type, so a swap would compile and show text in the wrong place.
     */
    public InsuranceDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout explainLayout
            , TextView explainTitleText
            , TextView responsibleExplainText
            , LinearLayout responsibleExplainLayout
            , Button sureButton
            , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.explainLayout = explainLayout;
        this.explainTitleText = explainTitleText;
        this.responsibleExplainText = responsibleExplainText;
        this.responsibleExplainLayout = responsibleExplainLayout;
        this.sureButton = sureButton;
        this.titleText = titleText;
    }

    /**
     * Uses the app-wide default binding component, which is null unless one has been set through
     * DataBindingUtil.
     */
    public static InsuranceDialogBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsuranceDialogBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated insurance_detail_dialog layout.
        return (InsuranceDialogBindingBase) bind(component, view, R.layout.insurance_detail_dialog);
    }
}

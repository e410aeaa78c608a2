/*
 * Abstract binding for the insurance_frag layout that keeps a checkbox, a recycler list, a scroll
 * view, four edit texts and a button row as final fields, plus a bindable view-model reference.
 * The static bind method gets the concrete binding for an inflated view through the default
 * binding component, and subclasses store the view model through setViewModel.
 */
package app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.insurance.InsuranceView;
import com.melverex.train.act.R;

public abstract class InsuranceFragBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox insuranceCheckBox;
    @NonNull
    public final RecyclerView insuranceList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    @NonNull
    public final EditText fourthEditText;
    @Bindable
    public InsuranceView mViewModel;

    /**
     * Subclasses must pass the views in this order; the four EditText parameters share a type, so
     * swapping two of them compiles and puts the wrong view in a field.
     */
    public InsuranceFragBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox insuranceCheckBox, RecyclerView insuranceList, NestedScrollView scrollView, EditText firstEditText, LinearLayout buttonLayout, EditText secondEditText, EditText thirdEditText, EditText fourthEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insuranceCheckBox = insuranceCheckBox;
        this.insuranceList = insuranceList;
        this.scrollView = scrollView;
        this.firstEditText = firstEditText;
        this.buttonLayout = buttonLayout;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
    }

    public abstract void setViewModel(@Nullable InsuranceView viewModel);

    public static InsuranceFragBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InsuranceFragBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class the lookup builds, so the cast holds only for
        // views inflated from insurance_frag.
        return (InsuranceFragBinding) bind(bindingComponent, view, R.layout.insurance_frag);
    }
}

package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import passenger.add.di.PassengerAddView;

import com.melverex.train.act.R;

/**
 * Base for the add passenger form. A subclass supplies the views and implements setViewModel.
 */
public abstract class PassengerAddBinding extends ViewDataBinding {
    @NonNull
    public final Spinner typeSpinner;

    @NonNull
    public final EditText idEdit;

    @NonNull
    public final EditText nameEdit;

    public PassengerAddBinding(Object _bindingComponent, View _root, int _localFieldCount, Spinner typeSpinner, EditText idEdit, EditText nameEdit, LinearLayout passengerAddContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeSpinner = typeSpinner;
        this.idEdit = idEdit;
        this.nameEdit = nameEdit;
    }

    /**
     * Uses the default component set through DataBindingUtil, which is null unless one was set.
     */
    public static PassengerAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PassengerAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from passenger_add_frag for the cast to match.
        return (PassengerAddBinding) bind(component, view, R.layout.passenger_add_frag);
    }

    public abstract void setViewModel(@Nullable PassengerAddView viewModel);
}

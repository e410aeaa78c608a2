package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melverex.app.widget.SideBar;

import com.melverex.train.act.R;

import app.airport.AirportView;

/**
 * Base type for the airport picker: the letter dialog, the airport list, the "none" text, the
 * filter box and the letter side bar. A subclass supplies the views and implements setViewModel.
 */
public abstract class AirportBinding extends ViewDataBinding {
    @NonNull
    public final TextView dialogText;

    @NonNull
    public final RecyclerView stationList;

    @NonNull
    public final TextView progressLayout;

    @NonNull
    public final EditText filterEdit;

    @NonNull
    public final SideBar sideBar;

    public AirportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView dialogText
            , RecyclerView stationList
            , TextView progressLayout
            , EditText filterEdit
            , SideBar sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogText = dialogText;
        this.stationList = stationList;
        this.progressLayout = progressLayout;
        this.filterEdit = filterEdit;
        this.sideBar = sideBar;
    }

    public abstract void setViewModel(@Nullable AirportView viewModel);

    public static AirportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AirportBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated airport_frag layout.
        return (AirportBinding) bind(component, view, R.layout.airport_frag);
    }
}

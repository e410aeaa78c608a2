package app.databinding;

import android.databinding.Bindable;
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

import app.hotel.city.inject.CityPresenterContract;

/**
 * Base type for the hotel city picker: search box, list with letter side bar and the letter
 * dialog. A subclass supplies the views and implements setCity.
 */
public abstract class CityFragBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView noneView;

    @NonNull
    public final RecyclerView cityList;

    @NonNull
    public final SideBar sideBar;

    @NonNull
    public final TextView dialogView;

    @Bindable
    public CityPresenterContract mCity;

    public CityFragBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText searchInput
            , TextView noneView
            , RecyclerView cityList
            , SideBar sideBar
            , TextView dialogView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.noneView = noneView;
        this.cityList = cityList;
        this.sideBar = sideBar;
        this.dialogView = dialogView;
    }

    public abstract void setCity(@Nullable CityPresenterContract city);

    public static CityFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CityFragBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated city_frag layout.
        return (CityFragBinding) bind(component, view, R.layout.city_frag);
    }
}

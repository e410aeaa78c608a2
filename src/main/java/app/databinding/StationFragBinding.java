/*
 * Holds typed references to the station screen's city text, station list, letter text, search
 * field and SideBar widget. It also declares setViewModel for a StationPresenterContract, which a
 * subclass implements. A subclass passes the located views to the constructor, and bind wraps an
 * already inflated station_frag root.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

public abstract class StationFragBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView cityText;
    @NonNull
    public final android.support.v7.widget.RecyclerView stationList;
    @NonNull
    public final android.widget.TextView letterText;
    @NonNull
    public final android.widget.EditText searchEdit;
    @NonNull
    public final com.melverex.app.widget.SideBar sideBar;
    /**
     * Each view is stored exactly as passed, so a subclass must cast its slots to these types in
     * this parameter order.
     */
    public StationFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cityText
        , android.support.v7.widget.RecyclerView stationList
        , android.widget.TextView letterText
        , android.widget.EditText searchEdit
        , com.melverex.app.widget.SideBar sideBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityText = cityText;
        this.stationList = stationList;
        this.letterText = letterText;
        this.searchEdit = searchEdit;
        this.sideBar = sideBar;
    }

    public static StationFragBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StationFragBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The station_frag layout id selects the binding, and the cast relies on that layout
        // producing a StationFragBinding.
        return (StationFragBinding)bind(bindingComponent, root, R.layout.station_frag);
    }

    /**
     * Abstract so each subclass decides how the presenter is kept.
     */
    public abstract void setViewModel(@Nullable station.ui.StationPresenterContract viewModel);
}

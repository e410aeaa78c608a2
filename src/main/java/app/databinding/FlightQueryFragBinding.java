/*
 * Exposes the flight query screen's list, empty-result text and pull-to-refresh container as
 * fields. It also declares setViewModel so a subclass can receive a FlightQueryPresenterContract.
 * A subclass supplies the located views to the constructor, and bind wraps an already inflated
 * flight_query_frag root.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.melverex.train.act.R;

public abstract class FlightQueryFragBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView noFlightText;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    public FlightQueryFragBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView noFlightText
        , android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.noFlightText = noFlightText;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Abstract so the subclass decides how to handle the presenter; FlightQueryFragBindingImpl
     * reaches it through setVariable with id 1.
     */
    public abstract void setViewModel(@Nullable app.category.flight.query.di.FlightQueryPresenterContract viewModel);

    public static FlightQueryFragBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightQueryFragBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Casts the library result for the flight_query_frag layout id; a root from another layout
        // would not produce this type.
        return (FlightQueryFragBinding)bind(bindingComponent, root, R.layout.flight_query_frag);
    }
}

package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.melverex.app.widget.ScrollGridView;

import com.melverex.train.act.R;

/**
 * Base type for a station group row: its title and a grid of stations. A subclass supplies the
 * views.
 */
public abstract class TrainCustomStationItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final ScrollGridView grid;

    public TrainCustomStationItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView title
            , ScrollGridView grid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.grid = grid;
    }

    public static TrainCustomStationItemBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrainCustomStationItemBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated train_custom_station_item layout.
        return (TrainCustomStationItemBaseBinding) bind(component, view, R.layout.train_custom_station_item);
    }
}

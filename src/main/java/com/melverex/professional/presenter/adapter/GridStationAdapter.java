/*
 * Backs a grid of station names with a BaseAdapter. getView inflates one of two row layouts, keeps
 * a ViewHolder in the row's tag for reuse, and writes the name of the station at that position.
 * setStations replaces the station list wholesale.
 */
package com.melverex.professional.presenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.greendao.Station;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class GridStationAdapter extends BaseAdapter {
    private Context context;
    private List<Station> stations;
    /**
     * 0 selects the location-station row layout. -1, the default from the one-argument
     * constructor, and any other value select the plain station layout; both layouts need an
     * item_grid_station_name view.
     */
    private int layoutType = -1;

    public GridStationAdapter(Context context) {
        this.context = context;
        stations = new ArrayList<>();
    }

    public GridStationAdapter(Context context, int layoutType) {
        this.context = context;
        this.layoutType = layoutType;
        stations = new ArrayList<>();
    }

    public void setStations(List<Station> stations) {
        // Replaces the list reference without notifying, so callers must call notifyDataSetChanged
        // for the grid to redraw. null is allowed and yields zero items.
        this.stations = stations;
    }

    @Override
    public int getCount() {
        return stations == null ? 0 : stations.size();
    }

    @Override
    public Object getItem(int i) {

        // Returns null for indexes at or past the end instead of throwing.
        if (stations != null && stations.size() > i) {
            return stations.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        View convertView = view;
        // New rows are inflated and tagged with their holder, while recycled rows reuse the holder
        // stored in their tag, so inflation and view lookup happen once per row view.
        if (view == null) {
            if (layoutType == 0) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_location_station, null);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_station, null);
            }
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Station station = stations.get(i);
        viewHolder.getItemGridStationName().setText(station.getStationName());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.item_grid_station_name)
        TextView itemGridStationName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public TextView getItemGridStationName() {
            return itemGridStationName;
        }
    }
}

/*
 * A grid adapter that lists stations by name, with a row layout chosen once by type. LOCATION_CITY
 * uses the location layout with LocationStationHolder, and any other type uses the plain layout
 * with StationHolder. Each holder is stored as its view's tag at inflation, so a recycled view is
 * updated without binding again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.melverex.app.pojo.Station;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.train.act.R;

import app.databinding.GridLocationStationItemBinding;
import app.databinding.GridStationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class StationAdapter extends BaseAdapter {

    public Context context;
    public List<Station> stations;
    public StationTypeEnum type = StationTypeEnum.LOCATION_CITY;

    public StationAdapter(Context context, StationTypeEnum type) {
        this.context = context;
        this.type = type;
        // Starts with an empty list so getCount and getView work before setStations is called.
        this.stations = new ArrayList<>();
    }

    /**
     * Replaces the list reference without notifying the grid, so rows change only when getView
     * next runs. A null list makes getCount return 0.
     */
    public void setStations(List<Station> stations){
        this.stations = stations;
    }

    @Override
    public int getCount() {
        if (stations == null){
            return 0;
        }else{
            return stations.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns null for a null list or a position at or past the end instead of throwing.
        if(stations == null || stations.size() <= position ){
            return null;
        }else{
            return stations.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // The layout and the holder class both follow type, which never changes after
            // construction. The cast on the tag below relies on recycled views coming from this
            // same adapter.
            if (type == StationTypeEnum.LOCATION_CITY) {
                view = LayoutInflater.from(this.context).inflate(R.layout.grid_location_station_item, null);
                view.setTag(new LocationStationHolder(view));
            } else {
                view = LayoutInflater.from(this.context).inflate(R.layout.grid_station_item, null);
                view.setTag(new StationHolder(view));
            }
        }

        StationHolder holder = null;
        LocationStationHolder mHolder = null;
        // Reads the holder type that matches the inflated layout and writes the station name into
        // its text view.
        if (StationTypeEnum.LOCATION_CITY == type){
            mHolder = (LocationStationHolder)view.getTag();
            Station entity = stations.get(position);
            mHolder.getBinding().mStationName.setText(entity.getStationName());
        }else{
            holder = (StationHolder)view.getTag();
            Station entity = stations.get(position);
            holder.getBinding().stationName.setText(entity.getStationName());
        }

        return view;
    }

    public static class StationHolder{
        public GridStationItemBinding binding;
        public StationHolder(View view){
            binding = GridStationItemBinding.bind(view);
        }

        public GridStationItemBinding getBinding(){
            return binding;
        }
    }

    public static class LocationStationHolder{

        public GridLocationStationItemBinding binding;

        public LocationStationHolder(View view){
            binding = GridLocationStationItemBinding.bind(view);
        }

        public GridLocationStationItemBinding getBinding(){
            return binding;
        }
    }
}

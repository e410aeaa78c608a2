/*
 * Feeds a RecyclerView with rows of stations. It starts with one grid row per non-empty group
 * (located city, history, hot list), then has one row per entry of the full list, and lets a side
 * index jump to a group or to the first entry under a letter. All state lives in stationLists, an
 * array indexed by StationTypeEnum ordinal, plus the cached sectionCount. updateStations fills
 * that array, either from the caller's list plus the source chosen by kind or by clearing the
 * groups, then recounts and refreshes. Position arithmetic throughout subtracts sectionCount to
 * reach the full list. Grid taps leave through onStationSelected and full-list taps through
 * onItemClicked.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;

import com.melverex.app.pojo.Airport;
import com.melverex.app.pojo.Station;
import com.melverex.app.pojo.TrainStation;
import com.melverex.app.pojo.enumeration.OrderByEnum;
import com.melverex.app.pojo.enumeration.StationKindEnum;
import com.melverex.app.pojo.enumeration.StationTypeEnum;
import com.melverex.train.act.R;

import app.airport.db.AirportDatabase;
import app.airport.db.HotelCityDb;
import app.airport.db.StationDbHelper;
import app.click.DebouncedClickListener;
import app.databinding.TrainCustomStationItemBaseBinding;
import app.databinding.TrainStationItemBinding;

import java.util.ArrayList;
import java.util.List;

public class StationAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    /**
     * Sources that loadSection reads from; only the one matching kind is queried, and it must be
     * set before updateStations is called with reload false.
     */
    private StationDbHelper trainStationSource;
    private AirportDatabase airportSource;
    private HotelCityDb hotelSource;
    private OnStationClickListener itemListener;

    /**
     * One list per StationTypeEnum ordinal: the ALL_LIST slot holds the full list, the other slots
     * hold group lists, and a null or empty slot means that group gets no row.
     */
    private List<Station>[] stationLists = new List[StationTypeEnum.values().length];
    /**
     * Number of non-empty group slots, recomputed by recountSections; it equals the number of grid
     * rows placed ahead of the full list.
     */
    private int sectionCount = 0;
    /**
     * Picks which source loadSection queries; the constructor always replaces this default.
     */
    private StationKindEnum kind = StationKindEnum.TRAIN_STATION;

    public StationAdapter2(StationKindEnum kind) {
        this.kind = kind;
    }

    /**
     * Counts non-empty group slots with a lower index, which is the adapter position of that
     * group's row when the group itself is non-empty; with slots 0 and 2 filled, an argument of 2
     * gives 1.
     */
    private int countSectionsBefore(int position) {
        int sum = 0;
        for (int i = 0; i < position; i++) {
            if (position == i) {
                return sum;
            }
            if (stationLists[i] != null && stationLists[i].size() != 0) {
                sum++;
            }
        }
        return sum;
    }

    /**
     * Heading shown above a grid row; null for any type other than the three groups.
     */
    private String getSectionTitle(int viewType) {
        if (viewType == StationTypeEnum.LOCATION_CITY.ordinal()) {
            return "定位城市";
        } else if (viewType == StationTypeEnum.RECORD.ordinal()) {
            return "历史查询";
        } else if (viewType == StationTypeEnum.HOT_LIST.ordinal()) {
            return "热门城市";
        }
        return null;
    }

    /**
     * Maps an adapter position onto the full list by subtracting sectionCount, so with two group
     * rows position 5 returns full-list entry 3; callers pass positions of full-list rows.
     */
    public Object getItem(int position) {
        if (stationLists == null && position < getSectionCount()) {
            return null;
        }
        return stationLists[StationTypeEnum.ALL_LIST.ordinal()].get(position - getSectionCount());
    }

    private int getSectionCount() {
        return sectionCount;
    }

    @Override
    public int getItemCount() {
        // Group rows plus full-list entries, with a null full list counting as zero.
        int cnt = getSectionCount();
        if (stationLists[StationTypeEnum.ALL_LIST.ordinal()] != null) {
            cnt += stationLists[StationTypeEnum.ALL_LIST.ordinal()].size();
        }
        return cnt;
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // 前面的位置依次是非空的分组，其余都是全部站点列表
        int cnt = -1;
        // The loop stops before the array's last slot, and positions past the group rows fall
        // through to ALL_LIST.
        for (int i = 0; i < stationLists.length - 1; i++) {
            if (stationLists[i] == null || stationLists[i].size() == 0) continue;

            cnt++;
            if (position == cnt) {
                return i;
            }
        }
        return StationTypeEnum.ALL_LIST.ordinal();
    }

    @Override
    public int getPositionForSection(int section) {
        // 小于 ALL_LIST 的是分组类型，其余按首字母查找
        if (section < StationTypeEnum.ALL_LIST.ordinal()) {
            return countSectionsBefore(section);
        }
        // Letter codes take a linear scan for the first full-list entry whose uppercased first
        // sort letter has this char code, offset by sectionCount; -1 means no entry matches.
        for (int i = 0; i < getItemCount() - getSectionCount(); i++) {
            String sortStr = stationLists[StationTypeEnum.ALL_LIST.ordinal()].get(i).getSortLetters();
            // Requires every entry to have at least one sort letter.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i + getSectionCount();
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Group rows report their slot index, the same codes getPositionForSection accepts for
        // groups.
        if (position < getSectionCount()) {
            return getItemViewType(position);
        }
        position = position - getSectionCount();
        Station station = stationLists[StationTypeEnum.ALL_LIST.ordinal()].get(position);
        // Full-list rows report the char code of their first sort letter as stored, e.g. 66 for
        // "B".
        return station.getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final int type = getItemViewType(position);
        if (type == StationTypeEnum.LOCATION_CITY.ordinal()) {
            final CustomStationViewHolder cHolder = (CustomStationViewHolder) holder;
            // A new grid adapter is built on every bind and given this group's list; the click
            // handler captures type and this adapter, so a tap reports the group and the station
            // at the tapped grid index.
            final StationAdapter adapter = new StationAdapter(cHolder.getBinding().grid.getRootView().getContext(), StationTypeEnum.LOCATION_CITY);
            adapter.setStations(stationLists[type]);
            cHolder.getBinding().grid.setAdapter(adapter);
            cHolder.getBinding().grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    StationAdapter2.this.itemListener.onStationSelected(type, (Station) adapter.getItem(position));
                }
            });
            cHolder.getBinding().title.setText(getSectionTitle(type));
        } else if (type == StationTypeEnum.RECORD.ordinal()
                || type == StationTypeEnum.HOT_LIST.ordinal()) {
            final CustomStationViewHolder cHolder = (CustomStationViewHolder) holder;
            // History and hot groups both build their grid adapter with the HOT_LIST type.
            final StationAdapter adapter = new StationAdapter(cHolder.getBinding().grid.getRootView().getContext(), StationTypeEnum.HOT_LIST);
            adapter.setStations(stationLists[type]);
            cHolder.getBinding().grid.setAdapter(adapter);
            cHolder.getBinding().grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    StationAdapter2.this.itemListener.onStationSelected(type, (Station) adapter.getItem(position));
                }
            });
            cHolder.getBinding().title.setText(getSectionTitle(type));
        } else {
            final StationViewHolder stationHolder = (StationViewHolder) holder;
            //这里减去的 getSectionCount 是因为前面有分组项。
            Station station = stationLists[StationTypeEnum.ALL_LIST.ordinal()].get(position - getSectionCount());

            // Shows the letter header only on the first row of each letter: with one group row and
            // sort letters A, A, B, position 1 maps to 65, which resolves back to position 1, so
            // its header shows; position 2 also resolves to 1, so its header hides; position 3
            // resolves to itself and shows B.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                stationHolder.getBinding().stationNameText.setVisibility(View.VISIBLE);
                stationHolder.getBinding().stationNameText.setText(station.getSortLetters());
            } else {
                stationHolder.getBinding().stationNameText.setVisibility(View.GONE);
            }
            stationHolder.getBinding().stationCodeText.setText(station.getStationName());

            // A click handler is attached only if a listener was set before this bind.
            if (itemListener != null) {
                stationHolder.getBinding().stationCodeText.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onDebouncedClick(View v) {
                        // Reads the position at click time so it stays right if rows moved after
                        // binding; it still counts the group rows, so receivers go through
                        // getItem.
                        int index = holder.getLayoutPosition();
                        itemListener.onItemClicked(stationHolder.itemView, index);
                    }
                });
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == StationTypeEnum.LOCATION_CITY.ordinal()
                || viewType == StationTypeEnum.RECORD.ordinal()
                || viewType == StationTypeEnum.HOT_LIST.ordinal()) {
            // Inflating without a parent drops the layout's root params, so the next line sets
            // full width and content height explicitly.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_custom_station_item, null);
            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CustomStationViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_station_item, null);
            v.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StationViewHolder(v);
        }
    }

    public void setTrainStationSource(StationDbHelper trainStationSource) {
        this.trainStationSource = trainStationSource;
    }

    /**
     * Applies the same rule as getItemViewType, counting non-empty slots before the last one, so
     * both agree on how many group rows exist.
     */
    private void recountSections() {
        int cnt = 0;
        for (int i = 0; i < stationLists.length - 1; i++) {
            if (stationLists[i] == null || stationLists[i].size() == 0) continue;
            cnt++;
        }
        sectionCount = cnt;
    }

    public void setAirportSource(AirportDatabase airportSource) {
        this.airportSource = airportSource;
    }

    public void setHotelSource(HotelCityDb hotelSource) {
        this.hotelSource = hotelSource;
    }

    public void setItemListener(OnStationClickListener listener) {
        this.itemListener = listener;
    }

    /**
     * A null list keeps the previous full list. reload true clears every group slot below ALL_LIST
     * so only the full list shows, and false re-queries each group from the source.
     */
    public void updateStations(List<Station> stations, boolean reload) {
        if (stations != null) {
            stationLists[StationTypeEnum.ALL_LIST.ordinal()] = stations;
        }
        if (reload) {
            for (int i = 0; i < StationTypeEnum.ALL_LIST.ordinal(); i++) {
                stationLists[i] = null;
            }
        } else {
            for (int i = 0; i < StationTypeEnum.ALL_LIST.ordinal(); i++) {
                stationLists[i] = loadSection(i);
            }
        }
        // The recount must come before the refresh so getItemCount and getItemViewType already see
        // the new group rows.
        recountSections();
        notifyDataSetChanged();
    }

    /**
     * Queries the source chosen by kind for one slot: history returns at most 10 records ordered
     * descending, location and hot use a type lookup, and any other index loads everything.
     * Results are copied into new lists typed as Station. An unmatched kind returns null, which
     * counts as an empty group.
     */
    private List<Station> loadSection(int viewType) {
        if (this.kind == StationKindEnum.TRAIN_STATION) {
            if (viewType == StationTypeEnum.RECORD.ordinal()) {
                List<TrainStation> stationList = trainStationSource.findByTypeLimitOrdered(StationTypeEnum.RECORD, 10, OrderByEnum.DESC);
                return new ArrayList<Station>(stationList);
            } else if (viewType == StationTypeEnum.LOCATION_CITY.ordinal()) {
                List<TrainStation> stationList = trainStationSource.findByType(StationTypeEnum.LOCATION_CITY);
                return new ArrayList<Station>(stationList);
            } else if (viewType == StationTypeEnum.HOT_LIST.ordinal()) {
                List<TrainStation> stationList = trainStationSource.findByType(StationTypeEnum.HOT_LIST);
                return new ArrayList<Station>(stationList);
            } else {
                List<TrainStation> stationList = trainStationSource.findAll();
                return new ArrayList<Station>(stationList);
            }
        } else if (this.kind == StationKindEnum.AIRPORT) {
            if (viewType == StationTypeEnum.RECORD.ordinal()) {
                List<Airport> stationList = airportSource.listByTypeOrdered(StationTypeEnum.RECORD, 10, OrderByEnum.DESC);
                return new ArrayList<Station>(stationList);
            } else if (viewType == StationTypeEnum.LOCATION_CITY.ordinal()) {
                List<Airport> stationList = airportSource.listByType(StationTypeEnum.LOCATION_CITY);
                return new ArrayList<Station>(stationList);
            } else if (viewType == StationTypeEnum.HOT_LIST.ordinal()) {
                List<Airport> stationList = airportSource.listByType(StationTypeEnum.HOT_LIST);
                return new ArrayList<Station>(stationList);
            } else {
                List<Airport> stationList = airportSource.listAll();
                return new ArrayList<Station>(stationList);
            }
        } else if (this.kind == StationKindEnum.HOTEL_CITY) {
            if (viewType == StationTypeEnum.RECORD.ordinal()) {
                List stationList = hotelSource.listByTypeOrdered(StationTypeEnum.RECORD, 10, OrderByEnum.DESC);
                return new ArrayList<Station>(stationList);
            } else if (viewType == StationTypeEnum.LOCATION_CITY.ordinal()) {
                List stationList = hotelSource.listByType(StationTypeEnum.LOCATION_CITY);
                return new ArrayList<Station>(stationList);
            } else if (viewType == StationTypeEnum.HOT_LIST.ordinal()) {
                List stationList = hotelSource.listByType(StationTypeEnum.HOT_LIST);
                return new ArrayList<Station>(stationList);
            } else {
                List stationList = hotelSource.listAll();
                return new ArrayList<Station>(stationList);
            }
        }
        return null;
    }

    /**
     * Holds the binding of a full-list row, with its letter header text and station name text.
     */
    public static class StationViewHolder extends RecyclerView.ViewHolder {
        private TrainStationItemBinding binding;

        public StationViewHolder(View v) {
            super(v);
            binding = TrainStationItemBinding.bind(v);
        }

        public TrainStationItemBinding getBinding() {
            return binding;
        }

    }

    /**
     * Holds the binding of a group row, with its title and grid.
     */
    public static class CustomStationViewHolder extends RecyclerView.ViewHolder {
        private TrainCustomStationItemBaseBinding binding;

        public CustomStationViewHolder(View v) {
            super(v);
            binding = TrainCustomStationItemBaseBinding.bind(v);
        }

        public TrainCustomStationItemBaseBinding getBinding() {
            return binding;
        }
    }

    /**
     * onItemClicked receives the adapter position of a full-list row; onStationSelected receives
     * the group's slot index and the station picked in its grid.
     */
    public interface OnStationClickListener {

        public void onItemClicked(View view, int postion);

        public void onStationSelected(int viewType, Station station);
    }

}

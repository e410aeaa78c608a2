/*
 * Backs a RecyclerView station picker that stacks up to three grid sections above a sorted station
 * list, drawn from train stations, airports or hotel cities depending on stationType. setData
 * stores the full list in slot 3 of stationLists and either clears slots 0 to 2 or refills them
 * from the database through queryStations, then recounts the non-empty sections. Adapter positions
 * begin with one row per non-empty section, in slot order, followed by one row per station, so
 * every station lookup subtracts sectionCount. The SectionIndexer methods map positions to slot
 * numbers or to the char code of a station's first sort letter, and back again; station rows use
 * this to show a letter header only on the first station of each letter. Grid picks report the
 * section index and station to the OnItemClickListener, and list taps report the row's adapter
 * position.
 */
package com.melverex.professional.presenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.greendao.AirportDao;
import com.melverex.professional.greendao.HotelCityDao;
import com.melverex.professional.greendao.Station;
import com.melverex.professional.greendao.TrainStationDao;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.widget.ScrollGridView;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 车站选择的 Adapter
 */
public class StationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

    /**
     * Slots 0 to 2 hold the located-city, history and popular-city sections, and slot 3 holds the
     * full station list; a null or empty slot produces no row.
     */
    private List<Station>[] stationLists;

    /**
     * Number of non-empty slots among 0 to 2, cached by updateSectionCount; it must be refreshed
     * after any slot changes, or the position arithmetic falls out of step with the rows.
     */
    private int sectionCount = 0;
    private int stationType = 0;//0. 车站 1.机场 2.酒店
    private OnItemClickListener itemClickListener;

    public StationAdapter(int stationType) {
        stationLists = new List[4];
        this.stationType = stationType;
    }

    private int getSectionCount() {
        return sectionCount;
    }

    /**
     * Counts the non-empty slots below section, which is the adapter position of that section's
     * row. Example: with slots 0 and 2 filled and slot 1 empty, section 2 gives 1.
     */
    private int countSectionsBefore(int section) {
        int count = 0;

        for (int i = 0; i < section; i++) {
            if (section != i) {
                if (stationLists[i] != null) {
                    if (stationLists[i].size() != 0) {
                        count++;
                    }
                }
            } else {
                break;
            }
        }

        return count;
    }

    private void updateSectionCount() {
        int count = 0;
        // The loop stops before the last slot, so the station list itself is never counted as a
        // section.
        for (int i = 0; i < stationLists.length - 1; i++) {
            if (stationLists[i] != null) {
                if (stationLists[i].size() != 0) {
                    count++;
                }
            }
        }
        sectionCount = count;
    }

    private String getSectionTitle(int section) {
        String title = null;
        switch (section) {
            case 0:
                title = "定位城市";
                break;
            case 1:
                title = "历史查询";
                break;
            case 2:
                title = "热门城市";
                break;
        }
        return title;
    }

    /**
     * Queries the DAO chosen by stationType for rows whose Type column equals the slot number.
     * Returns null when stationType is outside 0 to 2.
     */
    private List<Station> queryStations(int type) {
        List stations = null;
        ArrayList<Station> stationArrayList = null;
        if (stationType == 0) {
            // Slot 1 (history) comes back newest first by descending Id and is capped at 100 rows;
            // the other slots use the query's default order with no cap.
            if (type == 1)
                stations = DatabaseManager.getInstance().getDaoSession().getTrainStationDao().queryBuilder().where(TrainStationDao.Properties.Type.eq(type)).orderDesc(TrainStationDao.Properties.Id).limit(100).list();
            else {
                stations = DatabaseManager.getInstance().getDaoSession().getTrainStationDao().queryBuilder().where(TrainStationDao.Properties.Type.eq(type)).list();
            }
            stationArrayList = new ArrayList<>(stations);
        } else if (stationType == 1) {
            if (type == 1) {
                stations = DatabaseManager.getInstance().getDaoSession().getAirportDao().queryBuilder().where(AirportDao.Properties.Type.eq(type)).orderDesc(AirportDao.Properties.Id).limit(100).list();
            } else {
                stations = DatabaseManager.getInstance().getDaoSession().getAirportDao().queryBuilder().where(AirportDao.Properties.Type.eq(type)).list();
            }
            stationArrayList = new ArrayList<>(stations);
        } else if (stationType == 2) {
            if (type == 1) {
                stations = DatabaseManager.getInstance().getDaoSession().getHotelCityDao().queryBuilder().where(HotelCityDao.Properties.Type.eq(type)).orderDesc(HotelCityDao.Properties.Id).limit(100).list();
            } else {
                stations = DatabaseManager.getInstance().getDaoSession().getHotelCityDao().queryBuilder().where(HotelCityDao.Properties.Type.eq(type)).list();
            }
            stationArrayList = new ArrayList<>(stations);
        }

        return stationArrayList;
    }

    /**
     * Takes an adapter-wide position, the same value onViewClick reports, and subtracts the
     * section-row count to index slot 3.
     */
    public Object getItem(int position) {
        return stationLists == null && position < getSectionCount() ? null : stationLists[3].get(position - getSectionCount());
    }

    public void setOnItemClickListener2(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * A null list keeps the previous station list. single true drops all three grid sections so
     * only the list shows; false re-runs each section query synchronously on the calling thread.
     */
    public void setData(List<Station> list, boolean single) {
        if (list != null) {
            stationLists[3] = list;
        }
        if (single) {
            for (int i = 0; i < 3; i++) {
                stationLists[i] = null;
            }
        } else {
            for (int i = 0; i < 3; i++) {
                stationLists[i] = queryStations(i);
            }
        }
        // The section count must be updated before notifyDataSetChanged, because getItemCount and
        // the position arithmetic read it during the relayout.
        updateSectionCount();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int total = getSectionCount();
        if (stationLists[3] != null)
            total += stationLists[3].size();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // count holds the position of each non-empty slot's row, and the first match returns that
        // slot number as the view type. Example: with slots 0 and 2 filled, position 0 gives 0,
        // position 1 gives 2, and position 2 onward gives 3, a station row.
        int count = -1;
        for (int i = 0; i < stationLists.length - 1; i++) {
            if (stationLists[i] != null) {
                if (stationLists[i].size() != 0) {
                    if (position == ++count) {
                        return i;
                    }
                }
            }

        }
        return 3;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int section) {
        // Sections 3 and above are letter codes. The loop scans the station list for the first
        // station whose upper-cased sort letter has that char code (66 finds the first 'B'
        // station) and offsets its index by the section rows; it returns -1 when no station
        // matches.
        if (section >= 3) {
            for (int i = 0; i < getItemCount() - getSectionCount(); i++) {
                String sortStr = stationLists[3].get(i).getSortLetters();
                if (sortStr.toUpperCase().charAt(0) == section) {
                    return getSectionCount() + i;
                }
            }
            return -1;
        } else {
            // Sections 0 to 2 map to the position of their grid row.
            return countSectionsBefore(section);
        }

    }

    @Override
    public int getSectionForPosition(int position) {
        int section;
        // Section rows answer with their slot number; station rows answer with the char code of
        // their sort letter's first character, so values of 3 and above are letters.
        if (position < getSectionCount()) {
            section = getItemViewType(position);
        } else {
            int index = position - getSectionCount();
            section = stationLists[3].get(index).getSortLetters().charAt(0);
        }
        return section;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 0 to 2 get the titled grid layout; any other type gets the single-station
        // row.
        switch (viewType) {
            case 0:
            case 1:
            case 2: {
                // Inflating with no parent drops the layout's root params, so full-width,
                // wrap-content LinearLayout params are set explicitly.
                View option = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_station_custom, null);
                option.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                return new GridViewHolder(option);
            }

            default: {
                View search = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_station, null);
                search.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(search);
            }

        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder1, int position) {
        final int itemType = getItemViewType(position);
        switch (itemType) {
            case 0:
                final GridViewHolder holder0 = (GridViewHolder) holder1;
                // The located-city grid passes an extra 0 to GridStationAdapter, unlike the
                // history and popular grids.
                final GridStationAdapter adapter0 = new GridStationAdapter(holder0.getGridView().getRootView().getContext(), 0);
                adapter0.setStations(stationLists[itemType]);
                holder0.getGridView().setAdapter(adapter0);
                holder0.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The section index is passed as the type, so the listener can tell which
                        // grid the pick came from.
                        itemClickListener.onStationSelected(itemType, (Station) adapter0.getItem(position));
                    }
                });
                holder0.getTitleView().setText(getSectionTitle(itemType));
                break;
            case 1:
            case 2:
                final GridViewHolder holder2 = (GridViewHolder) holder1;
                final GridStationAdapter adapter1 = new GridStationAdapter(holder2.getGridView().getRootView().getContext());
                adapter1.setStations(stationLists[itemType]);
                holder2.getGridView().setAdapter(adapter1);
                holder2.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        itemClickListener.onStationSelected(itemType, (Station) adapter1.getItem(position));
                    }
                });
                holder2.getTitleView().setText(getSectionTitle(itemType));
                break;
            default:
                final ViewHolder holder3 = (ViewHolder) holder1;
                // Station rows index slot 3 after skipping the section rows.
                Station station = stationLists[3].get(position - getSectionCount());
                // The letter header shows only on the first station with its sort letter, because
                // the letter's char code maps back to that first row's position. Example: with two
                // section rows and stations A, A, B, positions 2 and 4 show a header and position
                // 3 hides it.
                if (position == getPositionForSection(getSectionForPosition(position))) {
                    holder3.getCatalogView().setVisibility(View.VISIBLE);
                    holder3.getCatalogView().setText(station.getSortLetters());
                } else {
                    // Holders are reused, so the header must be hidden explicitly; GONE means the
                    // row reserves no space for it.
                    holder3.getCatalogView().setVisibility(View.GONE);
                }
                holder3.getNameView().setText(station.getStationName());
                // The click handler is attached to the name view, and only when a listener was set
                // before this bind.
                if (itemClickListener != null) {
                    ((ViewHolder) holder3).getNameView().setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // getLayoutPosition is read at tap time, so the reported position
                            // includes the section rows and stays current if rows shift after
                            // binding.
                            int position = holder3.getLayoutPosition();
                            itemClickListener.onViewClick(holder3.itemView, position);
                        }
                    });
                }
                break;
        }
    }

    /**
     * Holder for one station row; StationAdapter$ViewHolder$$ViewBinder writes its package-visible
     * fields directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_train_station_name)
        TextView itemTrainStationName;

        @Bind(R.id.item_train_station_catalog)
        TextView itemTrainStationCatalog;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getNameView() {
            return itemTrainStationName;
        }

        public TextView getCatalogView() {
            return itemTrainStationCatalog;
        }
    }

    /**
     * Holder for a titled grid section row, filled the same way by its own binder.
     */
    public static class GridViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_train_station_custom_title)
        TextView itemTrainStationTopTitle;

        @Bind(R.id.item_train_station_custom_grid)
        ScrollGridView itemTrainStationTopGrid;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getTitleView() {
            return itemTrainStationTopTitle;
        }

        public ScrollGridView getGridView() {
            return itemTrainStationTopGrid;
        }
    }

    /**
     * onViewClick receives adapter-wide positions from station rows; onStationSelected receives
     * the section index (0 to 2) and the picked grid station.
     */
    public interface OnItemClickListener {
        void onViewClick(View v, int position);

        void onStationSelected(int type, Station station);
    }
}

/*
 * Fills a RecyclerView list for a filter popup in one of two modes chosen by filterType: 4 shows
 * the fixed sort names from Constants.CONFIG.HOTEL_SORT_NAMES and 3 shows the district list passed
 * to setDistricts. getItemCount, bindItemViewHolder and getItem all branch on that same value, so
 * any other filterType gives an empty list. Each row shows a name, a check image on the
 * selectedPosition row, a top line on the first row and a bottom line on every row but the last.
 * Clicks go through NoDoubleClickListener to the OnItemClickListener with the row's position and
 * the filter type.
 */
package com.melverex.professional.presenter.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.config.Constants;
import com.melverex.professional.greendao.HotelDistrict;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class PopupwindowAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private OnItemClickListener onItemClickListener;
    private List<HotelDistrict> districts;
    /**
     * Set once in the constructor; only 3 and 4 produce rows.
     */
    private int filterType = -1;
    /**
     * -1 means no row has been picked yet; while it holds, bind leaves the check image's
     * visibility unchanged.
     */
    private int selectedPosition = -1;

    public PopupwindowAdapter(Activity activity, int filterType) {
        this.activity = activity;
        this.filterType = filterType;
        if (districts == null) {
            districts = new ArrayList<>();
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_hotel_query_sort_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Rebinds every row so the check image moves, e.g. going from 2 to 5 hides it on row 2 and
     * shows it on row 5.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void bindItemViewHolder(ViewHolder holder, final int position) {
        // Type 4 lists the fixed sort options, type 3 lists the districts
        if (filterType == 4) {
            holder.getSortName().setText(Constants.CONFIG.HOTEL_SORT_NAMES[position]);
        } else if (filterType == 3) {
            final HotelDistrict district = districts.get(position);
            holder.getSortName().setText(district.getDistrictName());
        }
        // The listener is attached only if it was set before this row was bound; setting it later
        // takes effect on the next bind.
        if (onItemClickListener != null) {
            holder.getLayout().setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Sort mode reports the sort name String as obj; district mode reports the
                    // clicked View, and the district itself is available through
                    // getItem(position).
                    if (4 == filterType) {
                        onItemClickListener.onItemClick(Constants.CONFIG.HOTEL_SORT_NAMES[position], position, filterType);
                    } else if (3 == filterType) {
                        onItemClickListener.onItemClick(v, position, filterType);
                    }
                }
            });
        }
        if (-1 != selectedPosition) {
            if (position == selectedPosition) {
                holder.getSortImage().setVisibility(View.VISIBLE);
            } else {
                holder.getSortImage().setVisibility(View.GONE);
            }
        }
        // The bottom divider is hidden on the last row shown.
        if (getItemCount() - 1 == position) {
            holder.getSortLine().setVisibility(View.GONE);
        } else {
            holder.getSortLine().setVisibility(View.VISIBLE);
        }
        // Row 0 alone gets the top line, so together with the hidden bottom line on the last row
        // the list is framed once at each end.
        if (position == 0) {
            holder.getSortTopLine().setVisibility(View.VISIBLE);
        } else {
            holder.getSortTopLine().setVisibility(View.GONE);
        }
    }

    /**
     * The extra entry is inserted into the caller's own list, not a copy. Because the check uses
     * contains rather than an exact match, any first name that holds the text anywhere counts as
     * already present. An empty list gets no entry and shows no rows.
     */
    public void setDistricts(List<HotelDistrict> districts) {
        // Prepend an "unlimited" entry unless the list already starts with one
        if (districts != null && districts.size()!= 0 && (!districts.get(0).getDistrictName().contains("不限"))) {
            HotelDistrict district = new HotelDistrict();
            district.setDistrictName("不限");
            districts.add(0, district);
        }
        this.districts = districts;
        notifyDataSetChanged();
    }

    /**
     * In sort mode this returns the entry at the same index in HOTEL_SORT_VALUES rather than the
     * shown name, so position 1 gives the second sort value. Any other mode reads the district
     * list.
     */
    public Object getItem(int position) {
        return filterType == 4 ? Constants.CONFIG.HOTEL_SORT_VALUES[position] : districts.get(position);
    }

    @Override
    public int getItemCount() {
        // Nested ternary: 4 gives the sort-name count, 3 the district count, and anything else 0.
        return filterType == 4 ? Constants.CONFIG.HOTEL_SORT_NAMES.length : filterType == 3 ? districts.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Holds a row's views. ButterKnife.bind fills the fields in the constructor, and
     * bindItemViewHolder reads them through the getters.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_hotel_query_sort_name)
        TextView itemHotelQuerySortName;
        @Bind(R.id.item_hotel_query_sort_image)
        ImageView itemHotelQuerySortImage;
        @Bind(R.id.item_hotel_query_layout)
        LinearLayout itemHotelQueryLayout;
        @Bind(R.id.item_hotel_query_sort_line)
        View itemHotelQuerySortLine;
        @Bind(R.id.item_hotel_query_sort_top_line)
        View itemHotelQuerySortTopLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getSortName(){
            return itemHotelQuerySortName;
        }

        public ImageView getSortImage(){
            return itemHotelQuerySortImage;
        }

        public LinearLayout getLayout(){
            return itemHotelQueryLayout;
        }

        public View getSortLine(){
            return itemHotelQuerySortLine;
        }

        public View getSortTopLine(){
            return itemHotelQuerySortTopLine;
        }
    }

    /**
     * obj is a sort name String in mode 4 or the clicked View in mode 3, and type repeats
     * filterType.
     */
    public interface OnItemClickListener {
        void onItemClick(Object obj, int position, int type);
    }
}

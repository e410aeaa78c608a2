/*
 * A RecyclerView adapter for a popup list with two modes fixed at construction. AUTO_SORT rows
 * come from the SortOptions name array, and DISTRICT rows come from a district list given to
 * setDistricts. Each bound row gets its text, a debounced click handler that reports to the
 * listener, a check icon for the selected position, a divider hidden on the last row, and a top
 * bar shown only on row 0.
 */
package app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.HotelDistrict;
import com.melverex.app.pojo.enumeration.HotelPopTypeEnum;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.databinding.HotelConsumeLevelItemBinding;
import app.station.constants.SortOptions;

import java.util.ArrayList;
import java.util.List;

public class HotelPopAdapter extends RecyclerView.Adapter<HotelPopAdapter.PopItemHolder> {

    public Activity activity;
    public HotelPopTypeEnum type = HotelPopTypeEnum.AUTO_SORT;
    public List<HotelDistrict> districts;
    public OnPopItemSelectListener listener;
    public int selectedPosition = -1;

    public HotelPopAdapter(Activity activity, HotelPopTypeEnum type) {
        this.activity = activity;
        this.type = type;
        // districts starts non-empty-safe, and setDistricts replaces null with an empty list, so
        // getItemCount never dereferences null.
        if (null == districts) this.districts = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // In AUTO_SORT mode the count is the length of sortNames, while getItem indexes sortValues
        // at the same position, so the two arrays are read as parallel.
        if (this.type == HotelPopTypeEnum.AUTO_SORT)
            return SortOptions.sortNames.length;
        else
            return districts.size();
    }

    public Object getItem(int position) {
        if (this.type == HotelPopTypeEnum.AUTO_SORT)
            return SortOptions.sortValues[position];
        else
            return districts.get(position);
    }

    public void setListener(OnPopItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public PopItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout parameters but not attached; RecyclerView adds
        // the view itself.
        View view = activity.getLayoutInflater().inflate(R.layout.hotel_consume_level_item, parent, false);
        return new PopItemHolder(view);
    }

    /**
     * A null list is stored as an empty one so the list shows no rows instead of failing; all rows
     * are then rebound.
     */
    public void setDistricts(List<HotelDistrict> districts) {
        if (null == districts) districts = new ArrayList<>();
        this.districts = districts;
        this.notifyDataSetChanged();
    }

    /**
     * A full rebind is used so the old and new selected rows both update their check icons.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PopItemHolder holder, final int position) {

        if (type == HotelPopTypeEnum.AUTO_SORT) {
            holder.getBinding().levelText.setText(SortOptions.sortNames[position]);
        } else if (type == HotelPopTypeEnum.DISTRICT) {
            HotelDistrict item = districts.get(position);
            holder.getBinding().levelText.setText(item.getDistrictName());
        }

        if (null != this.listener) {
            // The click handler is set only when a listener exists and captures the bound
            // position. AUTO_SORT reports the sort name, while DISTRICT reports the clicked view
            // rather than the district item.
            holder.getBinding().levelContainer.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    if (HotelPopTypeEnum.AUTO_SORT == type) {
                        listener.onItemSelected(SortOptions.sortNames[position], position, type);
                    } else if (HotelPopTypeEnum.DISTRICT == type) {
                        listener.onItemSelected(v, position, type);
                    }
                }
            });
        }

        // While selectedPosition is -1 the icon is left untouched, so a recycled holder keeps
        // whatever visibility it last had.
        if (-1 != selectedPosition) {
            if (position == selectedPosition) {
                holder.getBinding().levelIcon.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().levelIcon.setVisibility(View.GONE);
            }
        }

        // The last row hides its divider; every other row shows it.
        if (getItemCount() - 1 == position) {
            holder.getBinding().levelDivider.setVisibility(View.GONE);
        } else {
            holder.getBinding().levelDivider.setVisibility(View.VISIBLE);
        }

        // Only the first row shows levelBar; every other row hides it so recycled holders do not
        // carry it over.
        if (0 == position) {
            holder.getBinding().levelBar.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().levelBar.setVisibility(View.GONE);
        }

    }


    public interface OnPopItemSelectListener {
        void onItemSelected(Object object, int position, HotelPopTypeEnum type);
    }

    public static class PopItemHolder extends RecyclerView.ViewHolder {

        public HotelConsumeLevelItemBinding binding;

        public PopItemHolder(View itemView) {
            super(itemView);
            binding = HotelConsumeLevelItemBinding.bind(itemView);
        }

        public HotelConsumeLevelItemBinding getBinding() {
            return binding;
        }
    }
}

/*
 * Shows a train's stops in a RecyclerView, one row per TrainNoItem. The RecyclerView calls
 * onCreateViewHolder, which hands off to createItemViewHolder to inflate a row and bind its
 * TextViews. It then calls onBindViewHolder, which casts the holder and hands off to bindItem to
 * fill station number, name, arrival, departure and stopover time from the item at that position.
 * setItems swaps the list that both getItemCount and bindItem read, then redraws every row.
 */
package com.melverex.professional.presenter.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.app.pojo.pojo12306.TrainNoItem;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class TrainNoAdapter extends RecyclerView.Adapter {
    private List<TrainNoItem> items;

    /**
     * The field is always null at this point, so a new adapter holds an empty list and reports
     * zero items until setItems supplies one.
     */
    public TrainNoAdapter() {
        if (items == null) {
            items = new ArrayList<>();
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the XML root's layout params, so the row gets
        // explicit ones here: -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.train_no_item, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    /**
     * position must be inside the current list, since items.get throws IndexOutOfBoundsException
     * otherwise.
     */
    public void bindItem(ViewHolder holder, int position) {
        TrainNoItem item = items.get(position);
        // disabled stations are shown greyed out
        int color = Color.BLACK;
        // Enabled items are reset to black on every bind because a recycled holder still carries
        // the grey of the disabled row it showed before.
        if (!item.isEnabled())
            color = Color.GRAY;
        holder.getTrainNoItemStationNo().setText(item.getStationNo());
        holder.getTrainNoItemStationNo().setTextColor(color);
        holder.getTrainNoItemStationName().setText(item.getStationName());
        holder.getTrainNoItemStationName().setTextColor(color);
        holder.getTrainNoItemArriveTime().setText(item.getArriveTime());
        holder.getTrainNoItemArriveTime().setTextColor(color);
        holder.getTrainNoItemStartTime().setText(item.getStartTime());
        holder.getTrainNoItemStartTime().setTextColor(color);
        holder.getTrainNoItemStopoverTime().setText(item.getStopoverTime());
        holder.getTrainNoItemStopoverTime().setTextColor(color);
    }

    /**
     * A null argument keeps the current list, but notifyDataSetChanged still runs. The given list
     * is stored without copying, so later changes to it appear at the next bind.
     */
    public void setItems(List<TrainNoItem> items) {
        if (items != null) {
            this.items = items;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        bindItem(vh, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = createItemViewHolder(parent, viewType);
        return vh;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.train_no_item_station_no)
        TextView trainNoItemStationNo;
        @Bind(R.id.train_no_item_station_name)
        TextView trainNoItemStationName;
        @Bind(R.id.train_no_item_arrive_time)
        TextView trainNoItemArriveTime;
        @Bind(R.id.train_no_item_start_time)
        TextView trainNoItemStartTime;
        @Bind(R.id.train_no_item_stopover_time)
        TextView trainNoItemStopoverTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTrainNoItemStationNo() {
            return trainNoItemStationNo;
        }

        public TextView getTrainNoItemStationName() {
            return trainNoItemStationName;
        }

        public TextView getTrainNoItemArriveTime() {
            return trainNoItemArriveTime;
        }

        public TextView getTrainNoItemStartTime() {
            return trainNoItemStartTime;
        }

        public TextView getTrainNoItemStopoverTime() {
            return trainNoItemStopoverTime;
        }

    }
}

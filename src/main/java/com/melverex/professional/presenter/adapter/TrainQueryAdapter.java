/*
 * Lists train search results in a RecyclerView, one row per TrainItem. Each row shows stations,
 * times, train code, travel time, an arrival-day label and a row of seat entries.
 * onCreateViewHolder and onBindViewHolder hand off to createItemViewHolder and bindItem. bindItem
 * formats the fields, then rebuilds the seat row either from the seat list or as one message from
 * getSeatStatusText. setItems replaces the list that bindItem and getItemCount read. A listener
 * set before binding receives clicks with the row's current layout position.
 */
package com.melverex.professional.presenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.TrainItem;
import com.melverex.professional.model.entities.TrainSeat;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class TrainQueryAdapter extends RecyclerView.Adapter {
    private List<TrainItem> items;

    /**
     * items is always null at this point, so the adapter begins empty.
     */
    public TrainQueryAdapter() {
        if (items == null) {
            items = new ArrayList<>();
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the XML root's layout params without
        // adding the row to the parent, which the RecyclerView does itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_query, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_train_query_seat)
        LinearLayout itemTrainQuerySeat;
        @Bind(R.id.item_train_query_start_time)
        TextView itemTrainQueryStartTime;
        @Bind(R.id.item_train_query_start_station)
        TextView itemTrainQueryStartStation;
        @Bind(R.id.item_train_query_train_number)
        TextView itemTrainQueryTrainNumber;
        @Bind(R.id.item_train_query_end_time)
        TextView itemTrainQueryEndTime;
        @Bind(R.id.item_train_query_end_station)
        TextView itemTrainQueryEndStation;
        @Bind(R.id.item_train_query_cost)
        TextView itemTrainQueryCost;
        @Bind(R.id.item_train_query_end_day)
        TextView itemTrainQueryEndDay;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public LinearLayout getItemTrainQuerySeat() {
            return itemTrainQuerySeat;
        }

        public TextView getItemTrainQueryStartTime() {
            return itemTrainQueryStartTime;
        }

        public TextView getItemTrainQueryStartStation() {
            return itemTrainQueryStartStation;
        }

        public TextView getItemTrainQueryTrainNumber() {
            return itemTrainQueryTrainNumber;
        }

        public TextView getItemTrainQueryEndTime() {
            return itemTrainQueryEndTime;
        }

        public TextView getItemTrainQueryEndStation() {
            return itemTrainQueryEndStation;
        }

        public TextView getItemTrainQueryCost() {
            return itemTrainQueryCost;
        }

        public TextView getItemTrainQueryEndDay() {
            return itemTrainQueryEndDay;
        }
    }

    /**
     * The null branch is never taken, since the constructor sets the list and setItems ignores
     * null. An out-of-range position throws from List.get.
     */
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    // Text shown in place of the seat list when the train can't be booked, or null if it can.
    public String getSeatStatusText(TrainItem item) {
        // Seats are shown when the button text is '预订', or when the first seat's count is not '*'.
        // An empty seat list with any other button text falls through to a status message.
        if ("预订".equals(item.getButtonTextInfo()) || (item.getTrainSeatList().size() > 0 && !"*".equals(item.getTrainSeatList().get(0).getSeatNum()))) {
            return null;
        }
        // A null or non-empty yp_info returns the button text as the message. Only an empty
        // yp_info gives the fixed message.
        if (!"".equals(item.getYp_info())) {
            return item.getButtonTextInfo();
        } else {
            return "列车运行图调整,暂停发售";
        }
    }


    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    public void bindItem(final ViewHolder holder, int position) {
        TrainItem item = items.get(position);
        // travel time comes as "HH:mm"
        String lishi = item.getLishi();
        // Expects two-digit hours at indexes 0-1 and minutes at 3-4. For example, '02:35' gives
        // 2*60+35 = 155 minutes, shown as 155/60 = 2 and 155%60 = 35, '2时35分'. Non-digits there
        // make parseInt throw NumberFormatException. A string shorter than five characters makes
        // substring throw.
        int minutes = Integer.parseInt(lishi.substring(0, 2)) * 60 + Integer.parseInt(lishi.substring(3, 5));
        String cost = minutes / 60 + "时" + minutes % 60 + "分";
        // '99:59' is parsed like any other value first; only its shown text is replaced with
        // dashes.
        if ("99:59".equals(lishi)) {
            cost = "-----";
        }
        holder.getItemTrainQueryCost().setText(cost);
        holder.getItemTrainQueryEndStation().setText(item.getTo_station_name());
        String endDay = "";
        // A day_difference of 1 gives '次日'. A value of 2 gives '第3日', because the departure day
        // counts as day 1. A value of 0, a negative value, or an empty or null input leaves the
        // label empty, which is still set so that a recycled row is cleared.
        if (!TextUtils.isEmpty(item.getDay_difference())) {
            int days = Integer.parseInt(item.getDay_difference());
            if (days == 1) {
                endDay = "次日";
            } else if (days > 1) {
                endDay = "第" + (days + 1) + "日";
            }
        }
        holder.getItemTrainQueryEndTime().setText(item.getArrive_time());
        holder.getItemTrainQueryEndDay().setText(endDay);
        holder.getItemTrainQueryStartStation().setText(item.getFrom_station_name());
        holder.getItemTrainQueryStartTime().setText(item.getStart_time());
        holder.getItemTrainQueryTrainNumber().setText(item.getStation_train_code());
        // The container is emptied first because a recycled holder still holds the seat views of
        // its previous row.
        holder.getItemTrainQuerySeat().removeAllViews();
        List<TrainSeat> seats = item.getTrainSeatList();
        // Seat views use PublicData's context and a null root, so their XML root layout params are
        // not applied.
        LayoutInflater inflater = LayoutInflater.from(PublicData.getInstance().getContext());
        String seatStatus = getSeatStatusText(item);
        if (seatStatus == null) {
            if (seats != null) {
                for (int i = 0; i < seats.size(); i++) {
                    TrainSeat seat = seats.get(i);
                    View v = inflater.inflate(R.layout.train_seat_item, null);
                    ((TextView) v.findViewById(R.id.train_seat_item_seat)).setText(seat.getSeatName());
                    TextView textView = ((TextView) v.findViewById(R.id.train_seat_item_number));
                    textView.setText(seat.getSeatNum());
                    if (seat.isOrder()) {
                        textView
                                .setTextColor(PublicData.getInstance().getContext().getResources().getColor(R.color.color_primary));
                    } else {
                        textView
                                .setTextColor(PublicData.getInstance().getContext().getResources().getColor(R.color.text_color_secondary));
                    }
                    holder.getItemTrainQuerySeat().addView(v);
                }
            }
        } else {
            // When getSeatStatusText returns a message, a single seat view shows it in the name
            // field with the count field GONE, so the row holds only that message.
            View v = inflater.inflate(R.layout.train_seat_item, null);
            v.findViewById(R.id.train_seat_item_number).setVisibility(View.GONE);
            ((TextView) v.findViewById(R.id.train_seat_item_seat)).setText(seatStatus);
            holder.getItemTrainQuerySeat().addView(v);
        }

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The position is read at click time, so it stays correct if rows move without
                    // being rebound.
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    /**
     * A null argument keeps the old list; notifyDataSetChanged runs in both cases.
     */
    public void setItems(List<TrainItem> items) {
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
}

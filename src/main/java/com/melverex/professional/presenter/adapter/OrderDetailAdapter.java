/*
 * Shows a list of tickets in a RecyclerView, one row per Ticket. onCreateViewHolder hands off to
 * createItemViewHolder, which inflates the row and sets its margins. onBindViewHolder hands off to
 * bindItemViewHolder, which copies ticket, passenger and train fields into the holder's TextViews.
 * The tickets list starts empty and getItemCount reports its size. A row gets a click handler only
 * when onItemClickListener is non-null at bind time.
 */
package com.melverex.professional.presenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.model.entities.Ticket;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter{
    /**
     * Backing data, indexed by adapter position; bindItemViewHolder reads tickets.get(position).
     */
    private List<Ticket> tickets;
    private OnItemClickListener onItemClickListener;

    /**
     * The list is created here, so getItemCount returns 0 and binding never sees a null list
     * before any data arrives.
     */
    public OrderDetailAdapter(){
        if(tickets == null){
            tickets = new ArrayList<>();
        }
    }

    /**
     * Holds the eleven TextViews of one ticket row. The fields are package-visible so the matching
     * ViewBinder can assign them, and the getters give bindItemViewHolder access to them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_order_detail_start_train_date_page)
        TextView itemOrderDetailStartTrainDatePage;
        @Bind(R.id.item_order_detail_stations)
        TextView itemOrderDetailStations;
        @Bind(R.id.item_order_detail_station_train_code)
        TextView itemOrderDetailStationTrainCode;
        @Bind(R.id.item_order_detail_seat_type_name)
        TextView itemOrderDetailSeatTypeName;
        @Bind(R.id.item_order_detail_coach_name)
        TextView itemOrderDetailCoachName;
        @Bind(R.id.item_order_detail_seat_name)
        TextView itemOrderDetailSeatName;
        @Bind(R.id.item_order_detail_passenger_name)
        TextView itemOrderDetailPassengerName;
        @Bind(R.id.item_order_detail_passenger_id_type_name)
        TextView itemOrderDetailPassengerIdTypeName;
        @Bind(R.id.item_order_detail_str_ticket_price_page)
        TextView itemOrderDetailStrTicketPricePage;
        @Bind(R.id.item_order_detail_ticket_status_name)
        TextView itemOrderDetailTicketStatusName;
        @Bind(R.id.item_order_detail_ticket_type_name)
        TextView itemOrderDetailTicketTypeName;

        ViewHolder(View view) {
            super(view);
            // Fills every @Bind field from view; until this call returns, each getter returns
            // null.
            ButterKnife.bind(this, view);
        }

        public TextView getStartTrainDatePage() {
            return itemOrderDetailStartTrainDatePage;
        }

        public TextView getStations() {
            return itemOrderDetailStations;
        }
        public TextView getStationTrainCode() {
            return itemOrderDetailStationTrainCode;
        }

        public TextView getSeatTypeName() {
            return itemOrderDetailSeatTypeName;
        }




        public TextView getCoachName() {
            return itemOrderDetailCoachName;
        }

        public TextView getSeatName() {
            return itemOrderDetailSeatName;
        }

        public TextView getPassengerName() {
            return itemOrderDetailPassengerName;
        }

        public TextView getPassengerIdTypeName() {
            return itemOrderDetailPassengerIdTypeName;
        }

        public TextView getStrTicketPricePage() {
            return itemOrderDetailStrTicketPricePage;
        }

        public TextView getTicketStatusName() {
            return itemOrderDetailTicketStatusName;
        }

        public TextView getTicketTypeName() {
            return itemOrderDetailTicketTypeName;
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops any layout params from the layout's root, so the params
        // below supply the width (MATCH_PARENT) and height (WRAP_CONTENT).
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_detail, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // dipToPx turns 5 dp into pixels for this context, and the same value is used on all four
        // sides of the row.
        int margin = CommonUtils.dipToPx(parent.getContext(), 5.0f);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(final ViewHolder holder, final int position) {
        // position must lie within tickets. getPassengerDTO and getStationTrainDTO are
        // dereferenced without checks, so both must be non-null for every ticket.
        final Ticket ticket = tickets.get(position);
        // Display strings are built by concatenation with fixed suffixes or a prefix. A null field
        // therefore shows as the text "null" plus that suffix, for example "null车".
        holder.getCoachName().setText(ticket.getCoach_name() + "车");
        holder.getPassengerIdTypeName().setText(ticket.getPassengerDTO().getPassenger_id_type_name());
        holder.getPassengerName().setText(ticket.getPassengerDTO().getPassenger_name());
        holder.getSeatName().setText(ticket.getSeat_name());
        holder.getSeatTypeName().setText(ticket.getSeat_type_name());
        holder.getStartTrainDatePage().setText(ticket.getStart_train_date_page() + "开");
        // Joins origin and destination with " - ", so stations A and B show as "A - B".
        holder.getStations().setText(ticket.getStationTrainDTO().getFrom_station_name() + " - " + ticket.getStationTrainDTO().getTo_station_name());
        holder.getStationTrainCode().setText(ticket.getStationTrainDTO().getStation_train_code());
        holder.getStrTicketPricePage().setText(ticket.getStr_ticket_price_page() + "元");
        holder.getTicketStatusName().setText("车票状态：" + ticket.getTicket_status_name());
        holder.getTicketTypeName().setText(ticket.getTicket_type_name());

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new NoDoubleClickListener(){
                @Override
                public void onNoDoubleClick(View v) {
                    // The position is read at click time, not taken from the bind-time parameter,
                    // because the holder may have moved or been rebound since it was bound.
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }
    /**
     * There is only one row type, so viewType is passed through but does not change the layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindItemViewHolder((ViewHolder)holder, position);
    }

    @Override
    public int getItemCount() {
        return tickets == null ? 0 : tickets.size();
    }

    /**
     * Receives the clicked row view and its layout position at click time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}

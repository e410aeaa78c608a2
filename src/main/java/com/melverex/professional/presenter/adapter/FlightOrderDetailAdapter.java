/*
 * Shows one card per passenger ticket of a flight order in a RecyclerView. onCreateViewHolder
 * inflates a row with 5dp margins and a ViewHolder whose TextViews Butter Knife fills.
 * onBindViewHolder parses the child entry's JSON extension and writes passenger, ticket, flight,
 * price and status text into those views. Binding depends on shared state: the order object must
 * be non-null, and the child list must hold an entry at each bound position, since its size is
 * what getItemCount reports.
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

import com.alibaba.fastjson.JSONObject;
import com.melverex.professional.model.entities.FlightOrder;
import com.melverex.professional.model.entities.FlightOrderChildInfo;
import com.melverex.professional.model.entities.FlightOrderExtension;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class FlightOrderDetailAdapter extends RecyclerView.Adapter {
    /**
     * Only checked for null during binding; while it is null, no row gets any text written.
     */
    private FlightOrder flightOrder;
    /**
     * One entry per row; bindItemViewHolder reads the entry at the bound position.
     */
    private List<FlightOrderChildInfo> flightOrderChildInfos;
    /**
     * When non-null, each bound row's click is forwarded to it with the row's current layout
     * position.
     */
    private OnItemClickListener onItemClickListener;

    public FlightOrderDetailAdapter() {
        if (flightOrderChildInfos == null) {
            flightOrderChildInfos = new ArrayList<>();
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root discards the layout params declared on the XML root, which is
        // why new params are built and set on the view below.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flight_order_detail, null);
        // Full width and content height, with a 5dp margin on every side converted to pixels by
        // CommonUtils.dip2px for the current screen.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = CommonUtils.dip2px(parent.getContext(), 5.0F);
        params.setMargins(margin, margin, margin, margin);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    /**
     * Fills a row in stages and stops at the first missing piece. It stops if there is no order
     * object, if the extension string is empty, or if fastjson cannot turn the extension into a
     * FlightOrderExtension (the parse exception is printed and the value stays null). Only after
     * all three checks pass are the nine views written, so an early return writes none of them.
     */
    public void bindItemViewHolder(final ViewHolder holder, final int position) {
        if (flightOrder == null) {
            return;
        }
        FlightOrderChildInfo flightOrderChildInfo = flightOrderChildInfos.get(position);
        String extension = flightOrderChildInfo.getOrderChildExtension();
        if (TextUtils.isEmpty(extension)) {
            return;
        }
        FlightOrderExtension flightOrderExtension = null;
        try {
            flightOrderExtension = JSONObject.parseObject(extension, FlightOrderExtension.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (flightOrderExtension == null) {
            return;
        }
        // CommonUtils turns the certificate type code into display text. Passenger type 1 selects
        // the child-ticket label, and any other value keeps the adult-ticket label.
        String IDType = CommonUtils.getCertificateTypeName(flightOrderChildInfo.getCertificatesType());
        String ticketType = "成人票";
        if (flightOrderChildInfo.getPassengerType() == 1) {
            ticketType = "儿童票";
        }
        holder.getItemFlightOrderDetailPassengerIdTypeName().setText(IDType);
        holder.getItemFlightOrderDetailTicketTypeName().setText(ticketType);
        // Airline name and flight number are joined with no separator, so "AB" and "1234" show as
        // "AB1234".
        holder.getItemFlightOrderDetailFlightNo().setText(flightOrderExtension.getAirlineName() + flightOrderExtension.getFlightNumber());
        holder.getItemFlightOrderDetailPassengerName().setText(flightOrderChildInfo.getPassenger());
        holder.getItemFlightOrderDetailSeatClass().setText(flightOrderChildInfo.getSeatClass());
        // Start time gets the Chinese suffix meaning take-off, the route is shown as start and
        // arrival stations joined by " - ", and the price is prefixed with the yuan sign.
        holder.getItemFlightOrderDetailStartTime().setText(flightOrderChildInfo.getStartTime() + "起飞");
        holder.getItemFlightOrderDetailStations().setText(flightOrderChildInfo.getStartStation() + " - " + flightOrderChildInfo.getArriveStation());
        holder.getItemFlightOrderDetailPrice().setText("￥" + flightOrderChildInfo.getOrderTicketPrice());
        holder.getItemFlightOrderDetailStatus().setText(flightOrderChildInfo.getOrderStatus());

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so a row moved since binding still reports where it is now.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return flightOrderChildInfos == null ? 0 : flightOrderChildInfos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createItemViewHolder, so the cast to this adapter's ViewHolder
        // holds for all holders it receives.
        ViewHolder vh = (ViewHolder) holder;
        bindItemViewHolder(vh, position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the row's nine TextViews, which ButterKnife.bind fills in the constructor through the
     * matching ViewBinder; the getters only return those fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_flight_order_detail_start_time)
        TextView itemFlightOrderDetailStartTime;
        @Bind(R.id.item_flight_order_detail_stations)
        TextView itemFlightOrderDetailStations;
        @Bind(R.id.item_flight_order_detail_flight_no)
        TextView itemFlightOrderDetailFlightNo;
        @Bind(R.id.item_flight_order_detail_seat_class)
        TextView itemFlightOrderDetailSeatClass;
        @Bind(R.id.item_flight_order_detail_passenger_name)
        TextView itemFlightOrderDetailPassengerName;
        @Bind(R.id.item_flight_order_detail_passenger_id_type_name)
        TextView itemFlightOrderDetailPassengerIdTypeName;
        @Bind(R.id.item_flight_order_detail_ticket_type_name)
        TextView itemFlightOrderDetailTicketTypeName;
        @Bind(R.id.item_flight_order_detail_price)
        TextView itemFlightOrderDetailPrice;
        @Bind(R.id.item_flight_order_detail_status)
        TextView itemFlightOrderDetailStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getItemFlightOrderDetailStartTime() {
            return itemFlightOrderDetailStartTime;
        }

        public TextView getItemFlightOrderDetailStations() {
            return itemFlightOrderDetailStations;
        }

        public TextView getItemFlightOrderDetailFlightNo() {
            return itemFlightOrderDetailFlightNo;
        }

        public TextView getItemFlightOrderDetailSeatClass() {
            return itemFlightOrderDetailSeatClass;
        }

        public TextView getItemFlightOrderDetailPassengerName() {
            return itemFlightOrderDetailPassengerName;
        }

        public TextView getItemFlightOrderDetailPassengerIdTypeName() {
            return itemFlightOrderDetailPassengerIdTypeName;
        }

        public TextView getItemFlightOrderDetailTicketTypeName() {
            return itemFlightOrderDetailTicketTypeName;
        }

        public TextView getItemFlightOrderDetailPrice() {
            return itemFlightOrderDetailPrice;
        }

        public TextView getItemFlightOrderDetailStatus() {
            return itemFlightOrderDetailStatus;
        }
    }
}

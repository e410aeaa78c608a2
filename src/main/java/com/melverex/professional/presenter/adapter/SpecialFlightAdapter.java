/*
 * Feeds a RecyclerView with hot flight deals held in a FlightHotFlight list, which setFlights
 * replaces as a whole. Each bound row shows the price, a reformatted fly date, the from and to
 * city names, and the discount followed by 折. When a listener was set before binding, the row
 * reports clicks with its current layout position.
 */
package com.melverex.professional.presenter.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.model.entities.FlightHotFlight;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialFlightAdapter extends RecyclerView.Adapter {

    private List<FlightHotFlight> flights;
    private OnItemClickListener itemClickListener;

    public SpecialFlightAdapter() {
        if (flights == null) {
            flights = new ArrayList<>();
        }
    }

    public SpecialFlightAdapter.ViewHolder createItemViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hot_flight_query, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * The null check only guards a null field; the position is not range-checked.
     */
    public Object getItem(int position) {
        return flights == null ? null : flights.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void bindItemViewHolder(final ViewHolder holder, int position) {
        FlightHotFlight flight = flights.get(position);
        holder.getPriceText().setText(flight.getPrice());
        // Turn a yyyy-MM-dd fly date into its Chinese year/month/day form
        String[] array = flight.getFlyDate().split("-");
        // A fly date that does not split into exactly three parts, such as one with no dashes,
        // leaves date empty and is shown unchanged below.
        String date = "";
        if (3 == array.length) {
            date = array[0] + "年" + array[1] + "月" + array[2] + "日";
        }
        if (!TextUtils.isEmpty(date)) {
            holder.getTimeText().setText(date);
        } else {
            holder.getTimeText().setText(flight.getFlyDate());
        }
        holder.getStartAirportText().setText(flight.getFromCityName());
        holder.getEndAirportText().setText(flight.getToCityName());
        // String concatenation turns whatever the getter returns into text before 折 is appended.
        holder.getDiscountText().setText(flight.getDiscount() + "折");
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The position is read at click time rather than captured at bind, so a row
                    // that has moved since binding reports where it is now. This local hides the
                    // method's position parameter.
                    int position = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    /**
     * A null list is ignored and the current data is kept, but the list is still refreshed.
     */
    public void setFlights(List<FlightHotFlight> flights) {
        if (flights != null) {
            this.flights = flights;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return flights == null ? 0 : flights.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_hot_flight_time)
        TextView itemHotFlightTime;
        @Bind(R.id.item_hot_flight_start_airport)
        TextView itemHotFlightStartAirport;
        @Bind(R.id.item_hot_flight_end_airport)
        TextView itemHotFlightEndAirport;
        @Bind(R.id.item_hot_flight_price)
        TextView itemHotFlightPrice;
        @Bind(R.id.item_hot_flight_discount)
        TextView itemHotFlightDiscount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getTimeText() {
            return itemHotFlightTime;
        }

        public TextView getStartAirportText() {
            return itemHotFlightStartAirport;
        }

        public TextView getEndAirportText() {
            return itemHotFlightEndAirport;
        }

        public TextView getPriceText(){
            return itemHotFlightPrice;
        }

        public TextView getDiscountText(){
            return itemHotFlightDiscount;
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}

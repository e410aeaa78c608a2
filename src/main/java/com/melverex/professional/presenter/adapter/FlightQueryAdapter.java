/*
 * Lists flight search results in a RecyclerView, one row per Flight. setFlights swaps in a new
 * list and refreshes it. On binding, the row's ViewHolder TextViews receive the lowest cabin fare,
 * an optional child or infant fare label, departure and arrival times with a colon inserted, the
 * airports, aircraft type, flight number and departure terminal. Which extra fare label appears
 * depends on the ticket count held in the shared PublicData singleton at bind time, so changing
 * that value only affects rows bound afterwards.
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

import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.Cabin;
import com.melverex.professional.model.entities.Flight;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class FlightQueryAdapter extends RecyclerView.Adapter {
    /**
     * Never null after construction, because setFlights ignores null.
     */
    private List<Flight> flights;
    private FlightQueryAdapter.OnItemClickListener onItemClickListener;

    public FlightQueryAdapter() {
        if (flights == null) {
            flights = new ArrayList<>();
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets the row take layout params from the
        // RecyclerView, which then adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flight_query, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * Returns the Flight at position as a plain Object; an index outside the list throws from
     * List.get.
     */
    public Object getItem(int position) {
        return flights == null ? null : flights.get(position);
    }

    public void setOnItemClickListener(FlightQueryAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void bindItemViewHolder(final ViewHolder holder, final int position) {
        // Read once per bind. 0 means no extra fare label, 1 asks for the child fare and 2 for the
        // infant fare; any other value also leaves the label empty.
        int ticketType = PublicData.getInstance().getTicketCount();

        Flight flight = flights.get(position);
        List<Cabin> cabins = flight.getCabin();
        // Stays 0 when the flight has no cabins, which leaves the price text empty.
        float price = 0f;
        String childPriceStr = "";
        if (cabins != null && cabins.size() > 0) {
            // Seeded with the first cabin's fare and lowered to the smallest one, so fares 800,
            // 650 and 900 end at 650.
            price = cabins.get(0).getParPrice();
            for (Cabin cabin : cabins
                    ) {
                if (cabin == null) {
                    continue;
                }
                if (price > cabin.getParPrice()) {
                    price = cabin.getParPrice();
                }

                // The minimum is taken before this check, so even when no label is wanted, every
                // cabin still counts toward the lowest fare.
                if (ticketType == 0) {
                    continue;
                }
                // The infant label depends on getBabyPrice() > 0 and the child label on
                // getChildPrice() > 0. When several cabins qualify, the last one's label is kept.
                if (ticketType == 2 && cabin.getBabyPrice() > 0) {
                    childPriceStr = "婴儿¥" + cabin.getBabyPrice();
                    continue;
                }
                if (ticketType == 1 && cabin.getChildPrice() > 0) {
                    childPriceStr = "儿童¥" + cabin.getChildPrice();
                    continue;
                }

            }
        }

        String priceStr = "";
        // Only a positive fare is shown, and float concatenation gives text such as "650.0" for
        // 650.
        if (price > 0) {
            priceStr = priceStr + price;
        }

        holder.getItemFlightQueryPrice().setText(priceStr);

        String startTime = flight.getDepTime();
        if (!TextUtils.isEmpty(startTime)) {
            // Times are expected as compact digits, so "0830" becomes "08:30". The insert at
            // offset 2 needs at least two characters; a shorter string makes StringBuffer throw.
            StringBuffer stringBuffer = new StringBuffer(startTime);
            startTime = stringBuffer.insert(2, ":").toString();
        }
        holder.getItemFlightQueryStartTime().setText(startTime);

        String endTime = flight.getArrTime();
        if (!TextUtils.isEmpty(endTime)) {
            StringBuffer stringBuffer = new StringBuffer(endTime);
            endTime = stringBuffer.insert(2, ":").toString();
        }
        holder.getItemFlightQueryEndTime().setText(endTime);

        holder.getItemFlightQueryStartStation().setText(flight.getDepCodename());
        holder.getItemFlightQueryEndStation().setText(flight.getArrCodename());

        // Aircraft type follows the Chinese label for model, and the flight number is the airline
        // code name joined to the number without a space.
        holder.getItemFlightQueryPlaneModel().setText("机型" + flight.getPlaneModel());
        holder.getItemFlightQueryFlightNo().setText(flight.getAirlineCodename() + flight.getFlightNo());
        // Set on every bind, even to an empty string, so a recycled row never keeps another
        // flight's child or infant label.
        holder.getItemFlightQueryChildPrice().setText(childPriceStr);

        // The terminal view is shown when the flight has a terminal and hidden otherwise.
        if (!TextUtils.isEmpty(flight.getTerminal())) {//起飞航站楼信息
            // Visibility is set in both branches because holders are reused and would otherwise
            // keep the previous flight's state.
            holder.getItemFlightQueryStartTerminal().setVisibility(View.VISIBLE);
            holder.getItemFlightQueryStartTerminal().setText(flight.getTerminal());
        } else {
            holder.getItemFlightQueryStartTerminal().setVisibility(View.GONE);
        }

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Reads the position at click time, so the reported index follows the row's
                    // current place in the list.
                    int pos = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    /**
     * A null argument keeps the current list, yet the adapter is still notified and every visible
     * row rebinds. A non-null list is kept by reference, not copied.
     */
    public void setFlights(List<Flight> flights) {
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_flight_query_start_time)
        TextView itemFlightQueryStartTime;
        @Bind(R.id.item_flight_query_start_station)
        TextView itemFlightQueryStartStation;
        @Bind(R.id.item_flight_query_start_terminal)
        TextView itemFlightQueryStartTerminal;
        @Bind(R.id.item_flight_query_end_time)
        TextView itemFlightQueryEndTime;
        @Bind(R.id.item_flight_query_end_station)
        TextView itemFlightQueryEndStation;
        @Bind(R.id.item_flight_query_price)
        TextView itemFlightQueryPrice;
        @Bind(R.id.item_flight_query_child_price)
        TextView itemFlightQueryChildPrice;
        @Bind(R.id.item_flight_query_flight_no)
        TextView itemFlightQueryFlightNo;
        @Bind(R.id.item_flight_query_plane_model)
        TextView itemFlightQueryPlaneModel;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getItemFlightQueryStartTime() {
            return itemFlightQueryStartTime;
        }

        public TextView getItemFlightQueryStartStation() {
            return itemFlightQueryStartStation;
        }

        public TextView getItemFlightQueryStartTerminal() {
            return itemFlightQueryStartTerminal;
        }

        public TextView getItemFlightQueryEndTime() {
            return itemFlightQueryEndTime;
        }

        public TextView getItemFlightQueryEndStation() {
            return itemFlightQueryEndStation;
        }

        public TextView getItemFlightQueryPrice() {
            return itemFlightQueryPrice;
        }

        public TextView getItemFlightQueryChildPrice() {
            return itemFlightQueryChildPrice;
        }

        public TextView getItemFlightQueryFlightNo() {
            return itemFlightQueryFlightNo;
        }

        public TextView getItemFlightQueryPlaneModel() {
            return itemFlightQueryPlaneModel;
        }
    }
}

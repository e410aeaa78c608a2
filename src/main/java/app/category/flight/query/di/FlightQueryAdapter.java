/*
 * Shows a list of flights in a RecyclerView, one row per Flight, binding each row's times,
 * airports, aircraft model, flight number, terminal and prices through a data-binding class. The
 * list and passenger type come in from outside through setFlights and setPassengerType, and
 * onBindViewHolder reads both when a row is drawn. Because setPassengerType does not notify, a
 * passenger type change shows only on rows bound afterward. Row taps go, debounced, to an optional
 * OnItemClickListener along with the row's current position.
 */
package app.category.flight.query.di;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.click.DebouncedClickListener;
import app.databinding.FlightQueryItemBaseBinding;
import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.enumeration.PassengerTypeEnum;
import app.util.AppUtil;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecycleView适配器
 */

public class FlightQueryAdapter extends RecyclerView.Adapter<FlightQueryAdapter.ItemViewHolder> {

    /**
     * Holds the list reference passed to setFlights without copying it, so later changes to that
     * list appear only after a notify call.
     */
    public List<Flight> flights;

    public OnItemClickListener itemClickListener;
    /**
     * Compared against PassengerTypeEnum values in onBindViewHolder; it stays 0 until
     * setPassengerType is called.
     */
    public int passengerType;

    public FlightQueryAdapter() {
        if (flights == null) {
            flights = new ArrayList<>();
        }
    }

    /**
     * Returns the flight at position, or null only when the list is null; an out-of-range position
     * throws from List.get.
     */
    public Object getItem(int position) {
        if (flights == null) {
            return null;
        }
        return flights.get(position);
    }

    @Override
    public int getItemCount() {
        return flights == null ? 0 : flights.size();
    }

    public void setPassengerType(int passengerType) {
        this.passengerType = passengerType;
    }

    @Override
    public FlightQueryAdapter.ItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.flight_query_item, parent, false);
        return new ItemViewHolder(v, context);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        FlightQueryItemBaseBinding binding = holder.getBinding();
        Flight flight = flights.get(position);

        // Price is the lowest par price among non-null cabins, starting from the first cabin's;
        // par prices 800, 650 and 900 give 650.
        float price = 0;
        String childPrice = "";
        List<Cabin> cabins = flight.getCabins();
        if (cabins != null && cabins.size() > 0) {
            price = cabins.get(0).getParPrice();
            for (Cabin cabin : cabins) {
                if (cabin != null) {
                    if (price > cabin.getParPrice()) {
                        price = cabin.getParPrice();
                    }
                    // Adults get no extra label. For baby or child, each cabin with a nonzero
                    // price of that kind overwrites the label, so the last such cabin wins. With
                    // child prices 400, 0 and 350, the label is built from 350.
                    if (passengerType == PassengerTypeEnum.ADULT.value()) {
                        continue;
                    } else if (passengerType == PassengerTypeEnum.BABY.value() && cabin.getBabyPrice() != 0f) {
                        childPrice = "婴儿¥" + AppUtil.floatToString(cabin.getBabyPrice());
                    } else if (passengerType == PassengerTypeEnum.CHILD.value() && cabin.getChildPrice() != 0f) {
                        childPrice = "儿童¥" + AppUtil.floatToString(cabin.getChildPrice());
                    }

                }
            }
        }
        String priceToShow = "";
        // When there are no cabins, or the lowest price is 0 or less, the price text stays empty
        // instead of showing zero.
        if (price > 0) {
            priceToShow = "" + price;
        }
        binding.price.setText(AppUtil.trimTrailingZero(priceToShow));

        String startTime = flight.getDepTime();
        if (!TextUtils.isEmpty(startTime)) {
            // Times are expected as digit strings of at least two characters, with a colon
            // inserted after the second, so "0830" shows as "08:30". An empty or null time is
            // shown as it is.
            StringBuffer bf = new StringBuffer(startTime);
            bf.insert(2, ":");
            startTime = bf.toString();
        }
        binding.startTime.setText(startTime);

        String endTime = flight.getArrTime();
        if (!TextUtils.isEmpty(endTime)) {
            StringBuffer bf = new StringBuffer(endTime);
            bf.insert(2, ":");
            endTime = bf.toString();
        }
        binding.endTime.setText(endTime);

        binding.startStation.setText(flight.getDepCodename());
        binding.endStation.setText(flight.getArrCodename());
        binding.planeModel.setText("机型" + flight.getPlaneModel());

        binding.flightNo.setText(flight.getAirlineCodename() + flight.getFlightNo());

        binding.childPrice.setText(childPrice);

        binding.startTerminal.setText(flight.getTerminal());

        // The click listener is attached only if one was set before this row was bound. It reads
        // getLayoutPosition at tap time, so a row that moved after binding reports its current
        // position.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    int pos = holder.getLayoutPosition();
                    itemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    /**
     * A null list keeps the current rows, but the whole list is still redrawn.
     */
    public void setFlights(List<Flight> flights) {
        if (flights != null) {
            this.flights = flights;
        }
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public FlightQueryItemBaseBinding binding;

        public ItemViewHolder(View itemView, Context context) {
            super(itemView);
            binding = FlightQueryItemBaseBinding.bind(itemView);
        }

        public FlightQueryItemBaseBinding getBinding() {
            return binding;
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}

/*
 * RecyclerView adapter for the passengers on an order-filling screen. Its list is rebuilt from the
 * shared passenger map held by PublicData. Each row's delete and add-child controls change that
 * shared map, write it back, call refreshPassengers to rebuild the list, and then ask the hosting
 * FillFlightOrderActivity or FillOrderActivity to update its totals or order info. Map keys are
 * built from id number, code, type and name, so a row can be removed by rebuilding its key.
 * Divider lines are set so the top line appears only on the first row and the bottom line is
 * hidden on the last.
 */
package com.melverex.professional.presenter.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Passenger;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.professional.view.impl.FillFlightOrderActivity;
import com.melverex.professional.view.impl.FillOrderActivity;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FillOrderPassengersAdapter extends RecyclerView.Adapter {

    private List<Passenger> passengers;
    private Activity activity;
    /**
     * Always overwritten by a constructor, and the one-argument constructor passes false.
     */
    private boolean showAddChild = true;
    private int selectedIndex = 0;

    public FillOrderPassengersAdapter(Activity activity) {
        this(activity, false);
    }

    public FillOrderPassengersAdapter(Activity activity, boolean showAddChild) {
        this.activity = activity;
        this.showAddChild = showAddChild;
        if (passengers == null)
            passengers = new ArrayList<>();
    }

    public ViewHolder createPassengerViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fill_order_passenger, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }


    public void bindPassengerViewHolder(ViewHolder holder, int position) {
        final Passenger item = passengers.get(position);
        holder.getItemFillOrderPassengerIdcard().setText(item.getPassenger_id_no());
        holder.getItemFillOrderPassengerName().setText(item.getPassenger_name());
        holder.getItemFillOrderPassengerDelete().setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LinkedHashMap<String, Passenger> passengers = PublicData.getInstance().getPassengerMap();
                // Rebuilds the entry's key in the same form the add-child handler uses. For
                // example, id X, code 7, type 2 and name N give X-72-N, so the removal matches
                // only if code and type are unchanged.
                passengers.remove(item.getPassenger_id_no() + "-" + item.getCode() + item.getPassenger_type() + "-" + item.getPassenger_name());
                Set<Map.Entry<String, Passenger>> entrys = passengers.entrySet();
                // The scan looks for any remaining passenger of type "1".
                boolean hasBaby = false;
                for (Map.Entry<String, Passenger> ent : entrys) {
                    if ("1".equals(ent.getValue().getPassenger_type())) {
                        hasBaby = true;
                        break;
                    }
                }
                // If no type "1" passenger is left, every remaining entry is dropped, not just the
                // deleted one.
                if (!hasBaby) {
                    passengers.clear();
                }
                CommonUtils.onEvent(activity, "删除乘客", "移除乘客");
                PublicData.getInstance().setPassengerMap(passengers);

                FillOrderPassengersAdapter.this.refreshPassengers(passengers);
                // The hosting screen is checked by class, so hosts of other types get no total
                // update after a delete.
                if (activity instanceof FillFlightOrderActivity) {
                    ((FillFlightOrderActivity) activity).refreshTotalPrice();
                }
                if (activity instanceof FillOrderActivity) {
                    ((FillOrderActivity) activity).updateTotalAmount();
                }
            }
        });
        // The bottom divider is hidden only on the last row, and the top divider is shown only on
        // row 0.
        if (passengers.size() - 1 == position) {
            holder.getItemFillOrderPassengerLine().setVisibility(View.GONE);
        } else {
            holder.getItemFillOrderPassengerLine().setVisibility(View.VISIBLE);
        }
        if (position == 0) {
            holder.getItemFillOrderPassengerUpLine().setVisibility(View.VISIBLE);
        } else {
            holder.getItemFillOrderPassengerUpLine().setVisibility(View.GONE);
        }
        holder.getItemFillOrderPassengerType().setText(item.getPassenger_type_name());
        // isChild becomes false only for type "1", and that later hides the add-child control for
        // such rows even when showAddChild is true.
        boolean isChild = true;
        int colorWhite = activity.getResources().getColor(R.color.text_color_secondary);
        if ("1".equals(item.getPassenger_type())) {
            isChild = false;
        }
        if (showAddChild) {
            holder.getItemFillOrderPassengerAddChild().setVisibility(View.VISIBLE);
        } else {
            holder.getItemFillOrderPassengerAddChild().setVisibility(View.GONE);
        }
        holder.getItemFillOrderPassengerAddChild().setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                LinkedHashMap<String, Passenger> passengers = PublicData.getInstance().getPassengerMap();
                // The map is capped at 5 entries, so the add is refused once 5 passengers are
                // present.
                if (passengers.size() >= 5) {
                    CommonUtils.showToast("最次最多购买5张票");
                } else {
                    CommonUtils.onEvent(activity, "添加乘客", "添加儿童票");
                    // The clone keeps the original's id number and name, and the fresh millisecond
                    // code gives it a key different from the original's.
                    Passenger child = ((Passenger) item.clone());
                    child.setPassenger_type("2");
                    child.setPassenger_type_name("儿童");
                    child.setCode(System.currentTimeMillis() + "");
                    passengers.put(child.getPassenger_id_no() + "-" + child.getCode() + child.getPassenger_type() + "-" + child.getPassenger_name(), child);
                    PublicData.getInstance().setPassengerMap(passengers);
                    FillOrderPassengersAdapter.this.refreshPassengers(passengers);
                    if (activity instanceof FillFlightOrderActivity) {
                        ((FillFlightOrderActivity) activity).bindFlightInfo();
                    }
                    if (activity instanceof FillOrderActivity) {
                        ((FillOrderActivity) activity).refreshOrderInfo();
                    }
                }
            }
        });
        // Runs after the showAddChild choice above, so it overrides that choice for type "1" rows.
        if (!isChild) {
            holder.getItemFillOrderPassengerAddChild().setVisibility(View.GONE);
        }
    }

    /**
     * A null map leaves the list and the view untouched. Otherwise the list is rebuilt in the
     * map's insertion order and the whole view is refreshed.
     */
    public void refreshPassengers(LinkedHashMap<String, Passenger> passengerMap) {
        if (passengerMap != null) {
            passengers.clear();
            for (Map.Entry<String, Passenger> ent : passengerMap.entrySet()) {
                Passenger passenger = ent.getValue();
                passengers.add(passenger);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Reports 0 rather than failing if the list is null.
        return passengers == null ? 0 : passengers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPassengerViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPassengerViewHolder(parent, viewType);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_fill_order_passenger_delete)
        ImageView itemFillOrderPassengerDelete;
        @Bind(R.id.item_fill_order_passenger_name)
        TextView itemFillOrderPassengerName;
        @Bind(R.id.item_fill_order_passenger_idcard)
        TextView itemFillOrderPassengerIdcard;
        @Bind(R.id.item_fill_order_passenger_line)
        View itemFillOrderPassengerLine;
        @Bind(R.id.item_fill_order_passenger_up_line)
        View itemFillOrderPassengerUpLine;
        @Bind(R.id.item_fill_order_passenger_add_child)
        TextView itemFillOrderPassengerAddChild;
        @Bind(R.id.item_fill_order_passenger_type)
        TextView itemFillOrderPassengerType;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public ImageView getItemFillOrderPassengerDelete() {
            return itemFillOrderPassengerDelete;
        }

        public TextView getItemFillOrderPassengerName() {
            return itemFillOrderPassengerName;
        }

        public TextView getItemFillOrderPassengerIdcard() {
            return itemFillOrderPassengerIdcard;
        }

        public View getItemFillOrderPassengerLine() {
            return itemFillOrderPassengerLine;
        }

        public View getItemFillOrderPassengerUpLine() {
            return itemFillOrderPassengerUpLine;
        }

        public TextView getItemFillOrderPassengerAddChild() {
            return itemFillOrderPassengerAddChild;
        }

        public TextView getItemFillOrderPassengerType() {
            return itemFillOrderPassengerType;
        }
    }


}

/*
 * Lists train orders in a RecyclerView as cards showing status, route, departure time, train code
 * and total price. onCreateViewHolder and onBindViewHolder hand off to createItemViewHolder and
 * bindItem. bindItem reads from the orders list that setItems replaces and getItemCount measures.
 * Each status gets its color from a fixed set of order states. A click listener registered before
 * binding is attached to each row and receives the row's current layout position.
 */
package com.melverex.professional.presenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.model.entities.OrderDetail;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class TrainOrderCenterAdapter extends RecyclerView.Adapter {
    private List<OrderDetail> orders;

    /**
     * orders is always null here, so a new adapter starts with an empty list.
     */
    public TrainOrderCenterAdapter() {
        if (orders == null) {
            orders = new ArrayList<>();
        }
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // A null parent discards the XML root params. The row therefore gets MATCH_PARENT width
        // (-1), WRAP_CONTENT height (-2) and an equal 5dp margin on all four sides, converted to
        // pixels for the parent's display.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_order_center, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        int margin = CommonUtils.dp2px(parent.getContext(), 5.0F);
        params.setMargins(margin, margin, margin, margin);
        v.setLayoutParams(params);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_train_order_center_status)
        TextView itemTrainOrderCenterStatus;
        @Bind(R.id.item_train_order_center_stations)
        TextView itemTrainOrderCenterStations;
        @Bind(R.id.item_train_order_center_time)
        TextView itemTrainOrderCenterTime;
        @Bind(R.id.item_train_order_center_price)
        TextView itemTrainOrderCenterPrice;
        @Bind(R.id.item_train_order_center_train_code)
        TextView itemTrainOrderCenterTrainCode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getItemTrainOrderCenterStatus() {
            return itemTrainOrderCenterStatus;
        }

        public TextView getItemTrainOrderCenterStations() {
            return itemTrainOrderCenterStations;
        }

        public TextView getItemTrainOrderCenterTime() {
            return itemTrainOrderCenterTime;
        }

        public TextView getItemTrainOrderCenterPrice() {
            return itemTrainOrderCenterPrice;
        }

        public TextView getItemTrainOrderCenterTrainCode() {
            return itemTrainOrderCenterTrainCode;
        }
    }

    /**
     * The null branch is never taken, because the constructor sets the list and setItems ignores
     * null. An out-of-range position throws from List.get.
     */
    public Object getItem(int position) {
        return orders == null ? null : orders.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }


    /**
     * Every branch sets a color, so a recycled holder never keeps the color of a previous status.
     */
    public void bindItem(final ViewHolder holder, int position) {
        OrderDetail item = orders.get(position);
        String status = item.getOrderStatus();
        Context mContext = holder.getItemTrainOrderCenterStatus().getContext();
        if ("未支付".equals(status)) {
            holder.getItemTrainOrderCenterStatus().setTextColor(mContext.getResources().getColor(R.color.color_accent));
        } else if ("等待出票".equals(status) || "出票成功".equals(status)) {
            holder.getItemTrainOrderCenterStatus().setTextColor(mContext.getResources().getColor(R.color.color_primary));
        } else if ("出票失败".equals(status)) {
            holder.getItemTrainOrderCenterStatus().setTextColor(mContext.getResources().getColor(R.color.text_color_red));
        } else if ("有退改记录".equals(status)) {
            holder.getItemTrainOrderCenterStatus().setTextColor(mContext.getResources().getColor(R.color.color_primary));
            status = "有退票";
        } else {
            holder.getItemTrainOrderCenterStatus().setTextColor(mContext.getResources().getColor(R.color.text_color_secondary));
        }
        holder.getItemTrainOrderCenterStatus().setText(status);
        holder.getItemTrainOrderCenterStations().setText(item.getStartStation() + " - " + item.getEndStation());
        // drop the last three characters of the start time
        String time = !TextUtils.isEmpty(item.getTrainStartTime()) ? item.getTrainStartTime().substring(0, item.getTrainStartTime().length() - 3) : "";
        holder.getItemTrainOrderCenterTime().setText(time);
        holder.getItemTrainOrderCenterTrainCode().setText(item.getTrainCode());
        holder.getItemTrainOrderCenterPrice().setText("¥" + item.getTotalAmount());

        // The handler is attached only here, so a listener set after rows are bound reaches them
        // only once they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The position is read at click time rather than taken from bind, so it
                    // follows the row when items move without a rebind.
                    int position = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    /**
     * A null list keeps the current one; notifyDataSetChanged runs either way and redraws every
     * row.
     */
    public void setItems(List<OrderDetail> orders) {
        if (orders != null) {
            this.orders = orders;
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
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

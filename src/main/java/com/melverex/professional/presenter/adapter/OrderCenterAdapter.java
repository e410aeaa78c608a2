/*
 * Lists train orders in a RecyclerView, one row per order, showing status, route, start date,
 * total price and train code. setOrders replaces the list and refreshes the view.
 * onCreateViewHolder inflates a row whose text views ButterKnife binds, and onBindViewHolder fills
 * them from the order at that position, colouring the status by its text. Only the first ticket
 * and the first from- and to-station names of each order reach the row.
 */
package com.melverex.professional.presenter.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.model.entities.OrderDTOData;
import com.melverex.professional.model.entities.Ticket;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class OrderCenterAdapter
    extends RecyclerView.Adapter<OrderCenterAdapter.ViewHolder> {

  private List<OrderDTOData> orders;
  public OrderCenterAdapter() {
    // The field starts out null, so this always creates an empty list. Because setOrders refuses
    // null, orders stays non-null from then on.
    if (orders == null) orders = new ArrayList<>();
  }

  @Override
  public int getItemCount() {
    return orders == null ? 0 : orders.size();
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated without a parent, so the row's full width, content height and equal margins are set
    // explicitly below.
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_train_order_center, null);
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
    int margin = CommonUtils.dip2px(parent.getContext(),5);
    layoutParams.setMargins(margin, margin, margin, margin);
    view.setLayoutParams(layoutParams);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }

  /**
   * Returns the order at pos typed as Object. A pos outside 0 to size minus one throws from
   * List.get.
   */
  public Object getItem(int pos) {
    return orders == null ? null : orders.get(pos);
  }

  private OnItemClickListener itemClickListener;

  public void setOnItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    OrderDTOData order = orders.get(position);
    Context context = holder.getItemOrderCenterStatus().getContext();
    // The status comes from the first ticket only, so each order needs at least one ticket. That
    // element is cast to Ticket.
    String ticketStatus = ((Ticket) order.getTickets().get(0)).getTicket_status_name();
    // Awaiting supplementary payment, unpaid and awaiting payment use the accent colour. Waiting
    // for issue and issued use the primary colour. Issue failed uses red.
    if ("待补款".equals(ticketStatus) || "未支付".equals(ticketStatus)
        || "待支付".equals(ticketStatus)) {
      holder.getItemOrderCenterStatus().setTextColor(
          context.getResources().getColor(R.color.color_accent));
    } else if ("等待出票".equals(ticketStatus) || "出票成功".equals(ticketStatus)) {
      holder.getItemOrderCenterStatus().setTextColor(
          context.getResources().getColor(R.color.color_primary));
    } else if ("出票失败".equals(ticketStatus)) {
      holder.getItemOrderCenterStatus().setTextColor(
          context.getResources().getColor(R.color.text_color_red));
    } else {
      // Any status containing the refunded text is shortened to exactly that text and shown in the
      // primary colour; a longer refund status is shown as just "已退票". Every other status gets the
      // secondary text colour.
      if (ticketStatus.contains("已退票")) {
        ticketStatus = "已退票";
        holder.getItemOrderCenterStatus().setTextColor(
            context.getResources().getColor(R.color.color_primary));
      } else
        holder.getItemOrderCenterStatus().setTextColor(
            context.getResources().getColor(R.color.text_color_secondary));
    }

    holder.getItemOrderCenterStatus().setText(ticketStatus);
    // Only index 0 of each station-name list is shown, joined by " - ".
    holder.getItemOrderCenterStations().setText(
        order.getFrom_station_name_page().get(0) + " - " +
            order.getTo_station_name_page().get(0)
    );
    holder.getItemOrderCenterTime().setText(order.getStart_train_date_page());
    holder.getItemOrderCenterPrice().setText(order.getTicket_total_price_page() + "元");
    holder.getItemTrainOrderCode().setText(order.getTrain_code_page());
    // The listener is checked at bind time, so rows bound before setOnItemClickListener is called
    // get no handler until they are bound again.
    if (itemClickListener != null) {
      holder.itemView.setOnClickListener(new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
          // The position is read when the click happens, so it reflects the row's current place
          // rather than its place when it was bound.
          int pos = holder.getLayoutPosition();
          itemClickListener.onItemClick(holder.itemView, pos);
        }
      });
    }
  }

  /**
   * Stores the given list itself, not a copy, so later changes made by the caller appear on the
   * next refresh. Passing null keeps the current list but still triggers a full refresh.
   */
  public void setOrders(List<OrderDTOData> orders) {//订单数据
    if (orders != null) {
      this.orders = orders;
    }
    notifyDataSetChanged();
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.item_train_order_center_status)
    TextView itemOrderCenterStatus;
    @Bind(R.id.item_train_order_center_stations)
    TextView itemOrderCenterStations;
    @Bind(R.id.item_train_order_center_time)
    TextView itemOrderCenterTime;
    @Bind(R.id.item_train_order_center_price)
    TextView itemOrderCenterPrice;
    @Bind(R.id.item_train_order_center_train_code)
    TextView itemTrainOrderCode;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public TextView getItemOrderCenterStatus() {
      return itemOrderCenterStatus;
    }

    public TextView getItemOrderCenterStations() {
      return itemOrderCenterStations;
    }

    public TextView getItemOrderCenterTime() {
      return itemOrderCenterTime;
    }

    public TextView getItemOrderCenterPrice() {
      return itemOrderCenterPrice;
    }

    public TextView getItemTrainOrderCode() {
      return itemTrainOrderCode;
    }
  }
}

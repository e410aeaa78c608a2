/*
 * Fills a RecyclerView with one card per ticket item of a single order. Each row shows that item's
 * passenger, seat, price, status and ticket type, next to the train, stations and departure time
 * shared by the whole order. onCreateViewHolder inflates the row and binds its text views through
 * ButterKnife. onBindViewHolder reads items at the given position together with orderDetail. The
 * row count comes from items alone, but every bind also reads orderDetail, so orderDetail must be
 * non-null whenever items is non-empty.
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

import com.melverex.professional.model.entities.OrderDetail;
import com.melverex.professional.model.entities.OrderDetailItem;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.List;

public class LyOrderDetailAdapter extends RecyclerView.Adapter<LyOrderDetailAdapter.ViewHolder> {

  /**
   * Shared by every row: it supplies the departure time, both station names and the train code.
   */
  private OrderDetail orderDetail;
  /**
   * One entry per row; null gives zero rows.
   */
  private List<OrderDetailItem> items;

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public LyOrderDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // Inflating with a null parent drops the layout parameters of the XML root. Width, height and
    // margins are therefore set by hand below.
    View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.item_order_detail, null);
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the content.
    // The margin returned by CommonUtils.dip2px for 5 goes on all four sides.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
    int margin = CommonUtils.dip2px(viewGroup.getContext(), 5);
    layoutParams.setMargins(margin, margin, margin, margin);
    view.setLayoutParams(layoutParams);
    LyOrderDetailAdapter.ViewHolder viewHolder = new LyOrderDetailAdapter.ViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(final LyOrderDetailAdapter.ViewHolder holder, int position) {
    OrderDetailItem item = items.get(position);
    // The coach name is always cleared, and the ID type is always the fixed text for a
    // second-generation ID card, whatever the item holds.
    holder.getCoachName().setText("");
    holder.getPassengerIdTypeName().setText("二代身份证");
    holder.getPassengerName().setText(item.getUserName());
    // A null or empty seat number is shown as an empty string rather than as the text "null".
    holder.getSeatName().setText(TextUtils.isEmpty(item.getZuoweihao()) ? "" : item.getZuoweihao());
    // The real seat type is shown when it is non-empty; otherwise the booked seat type is shown.
    holder.getSeatTypeName().setText(
        TextUtils.isEmpty(item.getRealSeatType()) ? item.getSeatType() : item
            .getRealSeatType());
    // Drops the last three characters of the start time, so a 19-character value keeps its first
    // 16. An empty or null time leaves only the suffix meaning "departs".
    String dateTime = "";
    if (!TextUtils.isEmpty(orderDetail.getTrainStartTime())) {
      dateTime = orderDetail.getTrainStartTime()
          .substring(0, orderDetail.getTrainStartTime().length() - 3);
    }
    holder.getStartTrainDatePage().setText(dateTime + "开");
    holder.getStations()
        .setText(orderDetail.getStartStation() + " - " + orderDetail.getEndStation());
    holder.getStationTrainCode().setText(orderDetail.getTrainCode());
    // A real price of 0 falls back to the ticket price; any other real price is shown as is.
    // Either way the yuan sign is appended.
    holder.getStrTicketPricePage().setText(
        (item.getRealTicketPrice() == 0 ? item.getTicketPrice() : item
            .getRealTicketPrice()) + "元");
    holder.getTicketStatusName().setText("车票状态：" + item.getOrderStatus());
    // Ticket type 0 is labelled as an adult ticket. Every other value, not just one, is labelled
    // as a child ticket.
    holder.getTicketTypeName().setText(item.getTicketType() == 0 ? "成人票" : "儿童票");

    // The listener field is read at bind time, so rows bound before a listener exists get no click
    // handler until they are bound again.
    if (itemClickListener != null) {
      holder.itemView.setOnClickListener(new NoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View view) {
          // The position is read at click time rather than taken from the bind argument, so it
          // matches the row's current place after inserts or moves.
          int pos = holder.getLayoutPosition();
          itemClickListener.onItemClick(holder.itemView, pos);
        }
      });
    }
  }


  /**
   * Receives the clicked row view and its current layout position.
   */
  private LyOrderDetailAdapter.OnItemClickListener itemClickListener;

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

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

    /**
     * Binding once in the constructor fills all eleven fields per holder. A recycled holder keeps
     * them, and only their text changes in onBindViewHolder.
     */
    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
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
}

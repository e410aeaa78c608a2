/*
 * Shows one RecyclerView row per RoomInfo: room type, price with a ¥ prefix, bed and breakfast
 * descriptions, refund rule and an order button that hands the row's RoomInfo to an
 * OnItemClickListener. onCreateViewHolder and onBindViewHolder delegate to createRoomViewHolder
 * and bindRoomViewHolder. setRoomList swaps in the data without refreshing, so the caller notifies
 * the adapter afterwards. Because holders are recycled, each bind sets the order button, the
 * optional descriptions and the divider again.
 */
package com.melverex.professional.presenter.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.model.entities.RoomInfo;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

public class HotelDetailRoomAdapter extends RecyclerView.Adapter {

    /**
     * setRoomList may set this to null; getItemCount then reports 0.
     */
    private List<RoomInfo> roomList;
    private Activity activity;
    private OnItemClickListener itemClickListener;

    public HotelDetailRoomAdapter(Activity activity) {
        this.activity = activity;
        roomList = new ArrayList<>();
    }

    public HotelDetailRoomAdapter.ViewHolder createRoomViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(activity).inflate(R.layout.item_hotel_detail_room_layout, null);
        return new ViewHolder(root);
    }

    /**
     * Must be set before rows bind, because bindRoomViewHolder attaches the click handler only
     * when a listener exists at that moment.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void bindRoomViewHolder(HotelDetailRoomAdapter.ViewHolder holder, int position) {
        final RoomInfo roomInfo = roomList.get(position);
        holder.getItemHotelDetailRoomTypeName().setText(roomInfo.getRoomTypeName());
        holder.getItemHotelDetailSalePrice().setText("¥" + roomInfo.getSalePrice());
        // Bed type is hidden when null or empty, breakfast only when null, so an empty breakfast
        // string still leaves that view visible.
        if (TextUtils.isEmpty(roomInfo.getBedTypeDesc())) {
            holder.getItemHotelDetailBedTypeDesc().setVisibility(View.GONE);
        } else {
            holder.getItemHotelDetailBedTypeDesc().setText(roomInfo.getBedTypeDesc());
            holder.getItemHotelDetailBedTypeDesc().setVisibility(View.VISIBLE);
        }
        if (null != roomInfo.getBreakfastTypeDesc()) {
            holder.getItemHotelDetailBreakfastTypeDesc().setText(roomInfo.getBreakfastTypeDesc());
            holder.getItemHotelDetailBreakfastTypeDesc().setVisibility(View.VISIBLE);
        } else {
            holder.getItemHotelDetailBreakfastTypeDesc().setVisibility(View.GONE);
        }
        holder.getItemHotelDetailCancelable().setText(roomInfo.getRefundRuleTypeDesc());

        // A non-empty roomState must parse as an integer, or parseInt throws
        // NumberFormatException. State 3 greys out and disables the order button and labels it 无房;
        // other states show it as inflated, also in a recycled row that showed a full room.
        holder.getItemHotelDetailOrderButton().setBackgroundResource(0);
        holder.getItemHotelDetailOrderButton().setEnabled(true);
        holder.getItemHotelDetailOrderButton().setText("预订");
        if (!TextUtils.isEmpty(roomInfo.getRoomState())) {
            switch (Integer.parseInt(roomInfo.getRoomState())) {
                case 3:
                    //无房
                    holder.getItemHotelDetailOrderButton().setBackgroundColor(Color.LTGRAY);
                    holder.getItemHotelDetailOrderButton().setEnabled(false);
                    holder.getItemHotelDetailOrderButton().setText("无房");
                    break;
                default:
                    break;
            }
        }

        if (null != itemClickListener) {
            // roomInfo is final and captured per bind, so a click reports the room of the data the
            // row was last bound to.
            holder.getItemHotelDetailOrderButton().setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    itemClickListener.onItemClick(roomInfo);
                }
            });
        }

        // The divider is hidden only under the last row, for example row 4 of 5. Other rows set it
        // visible again because a recycled holder may last have been the last row.
        if (position == roomList.size() - 1) {
            holder.getItemHotelDetailLine().setVisibility(View.GONE);
        } else {
            holder.getItemHotelDetailLine().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Stores the list as given, neither copied nor refreshed; call notifyDataSetChanged or a
     * related method afterwards.
     */
    public void setRoomList(List<RoomInfo> roomList) {
        this.roomList = roomList;
    }

    @Override
    public int getItemCount() {
        return roomList == null ? 0 : roomList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        bindRoomViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRoomViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(RoomInfo roomInfo);
    }

    /**
     * ButterKnife binds the row views by id when the holder is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_hotel_detail_room_type_name)
        TextView itemHotelDetailRoomTypeName;
        @Bind(R.id.item_hotel_detail_bed_type_desc)
        TextView itemHotelDetailBedTypeDesc;
        @Bind(R.id.item_hotel_detail_sale_price)
        TextView itemHotelDetailSalePrice;
        @Bind(R.id.item_hotel_detail_order_button)
        TextView itemHotelDetailOrderButton;
        @Bind(R.id.item_hotel_detail_line)
        View itemHotelDetailLine;
        @Bind(R.id.item_hotel_detail_breakfast_type_desc)
        TextView itemHotelDetailBreakfastTypeDesc;
        @Bind(R.id.item_hotel_detail_cancelable)
        TextView itemHotelDetailCancelable;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public TextView getItemHotelDetailRoomTypeName() {
            return itemHotelDetailRoomTypeName;
        }

        public TextView getItemHotelDetailBedTypeDesc() {
            return itemHotelDetailBedTypeDesc;
        }

        public TextView getItemHotelDetailSalePrice() {
            return itemHotelDetailSalePrice;
        }

        public TextView getItemHotelDetailOrderButton() {
            return itemHotelDetailOrderButton;
        }

        public View getItemHotelDetailLine() {
            return itemHotelDetailLine;
        }

        public TextView getItemHotelDetailBreakfastTypeDesc() {
            return itemHotelDetailBreakfastTypeDesc;
        }

        public TextView getItemHotelDetailCancelable() {
            return itemHotelDetailCancelable;
        }
    }
}

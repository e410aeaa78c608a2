/*
 * Binds a list of LyOrder objects to RecyclerView rows built from the main_order_item layout.
 * onBindViewHolder takes the order's first child info entry and fills fixed label and value slots,
 * choosing texts and an icon by the adapter's single service type. For hotel orders it parses the
 * order's JSON extension instead. The status text picks one of three colors. Clicks are debounced
 * and forwarded with the order to the registered listener.
 */
package app.order.di;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.melverex.app.pojo.HotelDetail;
import com.melverex.app.pojo.LyOrder;
import com.melverex.app.pojo.LyOrderChildInfo;
import com.melverex.app.pojo.OrderExtensionHotel;
import com.melverex.app.pojo.enumeration.ServiceTypeEnum;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.databinding.MainOrderItemBinding;
import app.util.AppUtil;
import app.util.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    public List<LyOrder> orders;
    public OnOrderItemClickListener itemClickListener;
    /**
     * The constructor overwrites this default; the one value decides labels and icon for every
     * row, not per order.
     */
    public ServiceTypeEnum serviceType = ServiceTypeEnum.TRAIN_LEYOU;

    public OrderAdapter(ServiceTypeEnum serviceType) {
        this.serviceType = serviceType;
        // orders starts as an empty list, so getItemCount and binding work before setOrders is
        // first called.
        if (orders == null){
            orders = new ArrayList<>();
        }
    }

    @Override
    public int getItemCount() {
        return orders != null ? orders.size() : 0;
    }

    public void setOnItemClickListener(OnOrderItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.main_order_item, parent, false);
        return new OrderViewHolder(context, view);
    }

    /**
     * The list is kept by reference, not copied. notifyDataSetChanged rebinds every row. A null
     * list yields zero rows through getItemCount.
     */
    public void setOrders(List<LyOrder> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderViewHolder holder, int position) {
        // A null order returns before any view is touched, so the row keeps the content of its
        // previous binding.
        final LyOrder order = orders.get(position);
        if (order == null) {
            return;
        }
        MainOrderItemBinding binding = holder.getBinding();

        Context context = holder.itemView.getContext();
        List<LyOrderChildInfo> orderChildInfo = order.getOrderChildInfo();
        String extension = order.getOrderExtension();
        ObjectMapper mapper = JsonUtil.getInstance().getMapper();

        // Only the first child info entry is shown. With no entries, the row is cleared and gets
        // no click handler.
        LyOrderChildInfo details = null;
        if (orderChildInfo != null && orderChildInfo.size() > 0) {
            details = orderChildInfo.get(0);
        }

        if (details == null) {
            binding.nameText.setText("");
            binding.priceText.setText("");
            binding.amountText.setText("");
            binding.stationText.setText("");
            binding.timeText.setText("");
            binding.dateText.setText("");
            binding.seatText.setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }

        // These defaults remain when the service type matches no branch below, or when the hotel
        // extension fails to parse: an empty left label, the child code as the value, and the
        // start-time label.
        String leftText = "";
        String rightText = "出发时间:";
        String middleTime = "";
        String infoDetail = details.getOrderChildCode();
        String infoTime = details.getStartTime();
        String middleText = infoDetail;

        // Train and flight differ only in icon and label. Both show the child code and a station
        // pair, for example start A and arrive B give "A - B".
        if (serviceType == ServiceTypeEnum.TRAIN_LEYOU) {
            binding.statusIcon.setImageResource(R.drawable.train_icon);

            leftText = "列车班次:";
            middleText = infoDetail;
            middleTime = details.getStartStation() + " - " + details.getArriveStation();
        } else if (serviceType == ServiceTypeEnum.FLIGHT) {
            binding.statusIcon.setImageResource(R.drawable.flight_icon);

            leftText = "飞机航班:";
            middleText = infoDetail;
            middleTime = details.getStartStation() + " - " + details.getArriveStation();
        } else if (serviceType == ServiceTypeEnum.HOTEL) {
            OrderExtensionHotel hotel = null;
            // A parse failure is only logged; hotel stays null and the row keeps the default
            // texts.
            try {
                hotel = mapper.readValue(extension, OrderExtensionHotel.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (hotel != null) {
                HotelDetail hotelDetail = hotel.getHotelInfo();
                JsonNode roomInfo = hotel.getRoomInfo();
                // Expects the room info JSON to contain a room_type_name field. Jackson's
                // textValue gives null when that node is not a text node.
                String roomType = roomInfo.get("room_type_name").textValue();

                binding.statusIcon.setImageResource(R.drawable.hotel_icon);
                leftText = "房间类型:";
                middleText = roomType;
                rightText = "入住时间:";
                // For hotels, the slot that holds the station pair for trains shows
                // getHotelChnName instead, while stationText still shows the child's start time.
                middleTime = hotelDetail.getHotelChnName();
            }
        }
        binding.nameText.setText(leftText);
        binding.priceText.setText(middleText);
        binding.amountText.setText(rightText);
        binding.stationText.setText(infoTime);
        binding.timeText.setText(middleTime);
        // The total is formatted by AppUtil.floatToString and prefixed with the ￥ sign.
        binding.dateText.setText("￥" + AppUtil.floatToString(order.getOrderTotalAmount()));

        String orderStatusName = order.getOrderStatus();
        int color;
        binding.seatText.setText(orderStatusName);
        // Exact string equality selects the color. The first three status names get pre_for_pay,
        // the next three get colorPrimary, and any other status gets the light text color.
        if (orderStatusName.equals("待支付")
                || orderStatusName.equals("未支付")
                || orderStatusName.equals("待补款")) {
            color = context.getResources().getColor(R.color.pre_for_pay);
        } else if (orderStatusName.equals("出票成功")
                || orderStatusName.equals("待出票")
                || orderStatusName.equals("补款完成")) {
            color = context.getResources().getColor(R.color.colorPrimary);
        } else {
            color = context.getResources().getColor(R.color.text_color_light_dark_99);
        }
        binding.seatText.setTextColor(color);

        // Rows are made clickable only if a listener was registered before they were bound.
        if (null != itemClickListener) {
            holder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The position is read at click time, because the row may have moved since
                    // binding. The order passed on is still the one captured at bind.
                    int position1 = holder.getLayoutPosition(); //找到点击位置

                    itemClickListener.onItemClick(holder.itemView, position1, order);
                }
            });
        }
    }

    public interface OnOrderItemClickListener {
        void onItemClick(View view, int position, LyOrder order);
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder {

        public MainOrderItemBinding binding;

        public OrderViewHolder(@NonNull Context context, @NonNull View itemView) {
            super(itemView);

            binding = MainOrderItemBinding.bind(itemView);
        }

        public MainOrderItemBinding getBinding() {
            return binding;
        }
    }
}

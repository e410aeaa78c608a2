/*
 * Shows hot flight offers in a RecyclerView list and reports taps back to its owner. setFlights
 * replaces the list and refreshes it. onBindViewHolder fills each row's data-bound views with the
 * price, formatted date, cities and discount. ItemClickListener hands the tapped view and its
 * current position to the listener given to setOnItemClickListener.
 */
package app.category.sale.flight.di;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.FlightHotFlight;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.databinding.SaleFlightItemBinding;
import app.util.AppUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SaleFlightAdapter extends RecyclerView.Adapter<SaleFlightAdapter.FlightViewHolder> {

    List<FlightHotFlight> flights;
    private ItemClickListener onItemClickListener;


    public SaleFlightAdapter() {
        if (flights == null) {
            flights = new ArrayList<>();
        }
    }

    //设置监听
    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //自定义item监控接口
    public interface ItemClickListener {
        // 参数依次为 view对象，点击的位置
        void onItemClick(View view, int position);
    }

    /**
     * Returns the row's FlightHotFlight typed as Object, so callers must cast; an index outside
     * the list throws from List.get.
     */
    public Object getItem(int position) {
        return flights == null ? null : flights.get(position);
    }

    @Override
    public int getItemCount() {
        return flights == null ? 0 : flights.size();
    }

    //创建views(inflate布局文件)，然后动态加载到自定义的ViewHolder中
    @Override
    public FlightViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sale_flight_item, viewGroup, false);
        return new FlightViewHolder(view);
    }

    public SaleFlightItemBinding itemBinding; //item对应的binding

    //对某个item的点击事件做处理
    @Override
    public void onBindViewHolder(FlightViewHolder holder, final int position) {
        final FlightHotFlight flight = flights.get(position);

        final FlightViewHolder holder1 = holder;

        itemBinding = holder.getBinding();
        itemBinding.priceText.setText(AppUtil.floatToString(flight.getPrice()));
        String date=flight.getFlyDate();

        // A date with three dash-separated parts, such as yyyy-MM-dd, becomes year年month月day日. Any
        // other shape leaves formattedDate empty, and the raw text is shown instead.
        String[] dates=date.split("-");
        String formattedDate = "";
        if (3 == dates.length) {
            formattedDate = dates[0] + "年"
                    + dates[1] + "月"
                    + dates[2] + "日";
        }
        if (!TextUtils.isEmpty(formattedDate)) {
            itemBinding.departTimeText.setText(formattedDate);
        } else {
            itemBinding.departTimeText.setText(flight.getFlyDate());
        }

        itemBinding.seatText.setText(flight.getFromCityName());
        itemBinding.durationText.setText(flight.getToCityName());


        // 如果设置了回调，则设置点击事件
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    // The position is read from the holder at click time rather than taken from
                    // the bound position, so it stays right after rows move without being rebound.
                    int pos = holder1.getLayoutPosition();
                    onItemClickListener.onItemClick(holder1.itemView, pos);
                }
            });
        }

        // The discount goes through its decimal string into BigDecimal, so the times-ten step is
        // exact: 0.85 becomes 8.50, which is printed as 8.5折.
        BigDecimal a = new BigDecimal(String.valueOf(flight.getDiscount()));
        BigDecimal b = new BigDecimal("10");
        itemBinding.arriveTimeText.setText(a.multiply(b).floatValue()+"折");
    }


    public void setFlights(List<FlightHotFlight> flights) {
        // A null list keeps the old data, but the list is still redrawn.
        if (flights != null) {
            this.flights = flights;
        }
        notifyDataSetChanged();
    }


    public static class FlightViewHolder extends RecyclerView.ViewHolder {
        private SaleFlightItemBinding binding;

        public FlightViewHolder(View itemView) {
            super(itemView);
            binding = SaleFlightItemBinding.bind(itemView);
        }

        public SaleFlightItemBinding getBinding() {
            return binding;
        }
    }

}

/*
 * Lists one row per cabin of a flight, pairing cabin i with plane rule i to show its price,
 * passenger-type fare, discount, refund and change fees, and seats left. setPlaneRules must supply
 * at least as many rules as the flight has cabins, and it must come before setFlight, whose
 * refresh starts binding. Tapping one area of a row reports the cabin to the listener; tapping
 * another opens the rule dialog.
 */
package app.flight.detail.di;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.Cabin;
import com.melverex.app.pojo.Flight;
import com.melverex.app.pojo.PlaneRule;
import com.melverex.app.pojo.enumeration.PassengerTypeEnum;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.databinding.FlightDetailSeatItemBinding;
import app.dialog.RuleDialog;
import app.util.AppUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FlightDetailSeatAdapter extends RecyclerView.Adapter<FlightDetailSeatAdapter.SeatViewHolder> {
    public Activity activity;
    public OnCabinClickListener cabinClickListener;
    public List<PlaneRule> planeRules;
    public List<Cabin> cabins;
    public int passengerType;

    public class SeatViewHolder extends RecyclerView.ViewHolder {
        public FlightDetailSeatItemBinding binding;
        public SeatViewHolder(View v, Context context) {
            super(v);
            binding = FlightDetailSeatItemBinding.bind(v);
        }

        public FlightDetailSeatItemBinding getBinding() {
            return binding;
        }
    }

    public void setPassengerType(int type) {
        this.passengerType = type;
    }

    @Override
    public SeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.flight_detail_seat_item, null);
        return new SeatViewHolder(v, context);
    }

    /**
     * The list starts empty, so getItemCount is 0 until setFlight supplies cabins.
     */
    public FlightDetailSeatAdapter(Activity activity) {
        this.activity = activity;
        if (cabins == null) {
            cabins = new ArrayList<>();
        }
    }

    public void setOnCabinClickListener(OnCabinClickListener l) {
        cabinClickListener = l;
    }

    @Override
    public void onBindViewHolder(final SeatViewHolder holder, int position) {
        final FlightDetailSeatItemBinding binding = holder.getBinding();
        final Cabin cabin = cabins.get(position);
        final PlaneRule rule = planeRules.get(position);
        float price = cabin.getParPrice();
        binding.seatPrice.setText(AppUtil.floatToString(price) + "元");

        // The listener must be set before rows bind, or they get no click handler. The position is
        // read from the holder at click time, while the cabin is the one captured at bind.
        if (cabinClickListener != null) {
            binding.seatLayout.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    int position = holder.getLayoutPosition();
                    cabinClickListener.onCabinClick(holder.itemView, position, cabin);
                }
            });
        }

        String type = "";
        // Adults see no extra fare. A baby or child passenger sees its own fare only when that
        // price is non-zero; otherwise the label stays empty.
        if (passengerType != PassengerTypeEnum.ADULT.value()) {
            // 婴儿票
            if (passengerType == PassengerTypeEnum.BABY.value() && cabin.getBabyPrice() != 0) {
                type = "婴儿¥" + AppUtil.floatToString(cabin.getBabyPrice());
            }
            // 儿童票
            else {
                if (passengerType == PassengerTypeEnum.CHILD.value() && cabin.getChildPrice() != 0) {
                    type = "儿童¥" + AppUtil.floatToString(cabin.getChildPrice());
                }
            }
        }

        binding.seatNo.setText(type);

        float disc = cabin.getDiscount();
        String discount;
        // Discounts below 1 are shown in tenths, so 0.85 becomes 8.5折. Going through
        // Float.toString and BigDecimal keeps the product from picking up binary float digits.
        if (disc < 1) {
            discount = new BigDecimal(Float.toString(disc)).multiply(
                    new BigDecimal(Float.toString(10f))).floatValue() + "折";
        } else {
            discount = "全价票";
        }
        String message;
        String refundPercent = rule.getRefundPercentBefore() + "";
        String changePercent = rule.getChangePercentBefore() + "";
        // The cast truncates the price before the multiply, and integer division drops the
        // remainder: a price of 1280.5 at 20 percent gives 1280 * 20 / 100 = 256. The percents
        // round-trip through strings, so they must print as whole numbers.
        String refundPrice = (int) price * Integer.parseInt(refundPercent) / 100 + "";
        String changePrice = (int) price * Integer.parseInt(changePercent) / 100 + "";

        refundPrice = "退票¥" + refundPrice + "起";
        changePrice = "改签¥" + changePrice + "起>";
        message = cabin.getSeatClassname() + discount + " | "
                + refundPrice + " | " + changePrice;

        String count = cabin.getSeatStatus();

        String seatCount;
        // A status of A means plenty of seats. Anything else must be a whole number, or parseInt
        // throws NumberFormatException.
        if (count.equals("A")) { // 充足
            seatCount = "余票充足";
        } else { // 非充足
            seatCount = "剩" + Integer.parseInt(count) + "张";
        }
        binding.seatType.setText(message);
        binding.seatRemain.setText(seatCount);

        binding.seatContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog(rule);
            }
        });
        // The last row hides its divider; the else branch restores it on recycled holders.
        if ((cabins.size() -1) == position) {
            // 最后一条不显示
            binding.seatDivider.setVisibility(View.INVISIBLE);
        } else {
            binding.seatDivider.setVisibility(View.VISIBLE);
        }
    }

    public void showRuleDialog(PlaneRule rule) {
        Dialog dialog = new RuleDialog(activity, rule);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public void setPlaneRules(List<PlaneRule> plane) {
        this.planeRules = plane;
    }

    @Override
    public int getItemCount() {
        if (cabins == null) return 0;
        return cabins.size();
    }

    public interface OnCabinClickListener {
        void onCabinClick(View view, int position, Cabin cabin);
    }

    public void setFlight(Flight f) {
        // A null flight changes nothing and skips the refresh. A flight with null cabins keeps the
        // old list but still refreshes.
        if (f == null) return;
        List<Cabin> cabins = f.getCabins();
        if (cabins != null) {
            this.cabins = cabins;
        }
        notifyDataSetChanged();
    }
}

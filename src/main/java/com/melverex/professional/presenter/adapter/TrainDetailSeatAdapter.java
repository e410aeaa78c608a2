/*
 * Shows one row per seat class of a train, with name, count, price and an expandable pair of order
 * buttons. setTrainItem supplies both the TrainItem, whose web-buy flag gates ordering, and its
 * seat list, then triggers a rebind; until then the list is empty and nothing is bound. bindSeat
 * first resets every piece of row state a reused holder may carry, then attaches listeners, and
 * finally disables controls according to the train and seat flags. Order-button taps reach the
 * OnItemClickListener with the row position and a channel code.
 */
package com.melverex.professional.presenter.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.model.entities.TrainItem;
import com.melverex.professional.model.entities.TrainSeat;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 车次座位
 */
public class TrainDetailSeatAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so getItemCount is 0 until setTrainItem replaces it with the train's own seat
     * list object.
     */
    private List<TrainSeat> seats;

    private Activity activity;

    private OnItemClickListener itemClickListener;

    /**
     * Must be set before any row binds, because bindSeat reads its web-buy flag.
     */
    private TrainItem trainItem;

    public TrainDetailSeatAdapter(Activity activity) {
        this.activity = activity;
        if (seats == null) {
            seats = new ArrayList<TrainSeat>();
        }
    }

    /**
     * Inflates against the parent without attaching, so the row keeps the layout's own params.
     */
    public ViewHolder createSeatViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_detail_seat, parent, false);
        return new ViewHolder(v);
    }

    public Object getItem(int position) {
        return seats == null ? null : seats.get(position);
    }


    /**
     * A null trainItem is ignored entirely; a null seat list keeps the previous seats but still
     * stores the new train and refreshes.
     */
    public void setTrainItem(TrainItem trainItem) {
        if (trainItem != null) {
            this.trainItem = trainItem;
            List<TrainSeat> _seats_ = trainItem.getTrainSeatList();
            if (_seats_ != null) {
                seats = _seats_;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 点击监听器设置
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void bindSeat(ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final TrainSeat seat = seats.get(position);
        // canOrder requires the train's web-buy flag to equal "Y" and the seat to be orderable; it
        // gates the 12306 button and the text colours.
        boolean canOrder = "Y".equals(trainItem.getCanWebBuy()) && seat.isOrder();

        viewHolder.getNameView().setText(seat.getSeatName());
        viewHolder.getCountView().setText(seat.getSeatNum());
        // A zero price is hidden with INVISIBLE, which keeps its space in the row.
        if (0 == seat.getSeatPrice())
            viewHolder.getPriceView().setVisibility(View.INVISIBLE);
        else {
            viewHolder.getPriceView().setVisibility(View.VISIBLE);
            viewHolder.getPriceView().setText(seat.getSeatPrice() + "元");
        }

        // Resets everything a previous seat may have changed on this reused holder: buttons
        // enabled, order panel collapsed, toggle unchecked, normal text colours and no toggle
        // click listener. Without this, a disabled or expanded state would carry over to another
        // seat.
        viewHolder.getOrderToggle().setEnabled(true);
        viewHolder.getOrder12306Button().setEnabled(true);
        viewHolder.getOrderLeyouButton().setEnabled(true);
        viewHolder.getOrderLayout().setVisibility(View.GONE);
        viewHolder.getOrderToggle().setChecked(false);
        viewHolder.getNameView().setTextColor(activity.getResources().getColor(R.color.text_color_primary));
        viewHolder.getCountView().setTextColor(activity.getResources().getColor(R.color.text_color_primary));
        viewHolder.getOrderToggle().setOnClickListener(null);

        // The divider is hidden under the last seat only.
        if (position == seats.size() - 1) {
            viewHolder.getLineView().setVisibility(View.GONE);
        } else {
            viewHolder.getLineView().setVisibility(View.VISIBLE);
        }

        // Set the listener before data arrives, because rows bound without it get no toggle or
        // button handlers from this bind.
        if (itemClickListener != null) {
            viewHolder.getOrderToggle().setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        viewHolder.getOrderLayout().setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.getOrderLayout().setVisibility(View.GONE);
                    }
                }
            });

            viewHolder.getOrder12306Button().setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The position comes from getLayoutPosition at tap time, shadowing the bound
                    // position, so it stays correct if rows move after binding.
                    int position = viewHolder.getLayoutPosition();
                    // Channel code 1 marks the 12306 button; the other button sends 0.
                    itemClickListener.onOrderClick(viewHolder.itemView, position, 1);
                }
            });

            viewHolder.getOrderLeyouButton().setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    itemClickListener.onOrderClick(viewHolder.itemView, position, 0);
                }
            });
        }


        // The disabling runs after the resets and listeners so it overrides the enabled defaults;
        // a disabled button ignores taps even with a listener attached.
        if (!canOrder) {
            viewHolder.getOrder12306Button().setEnabled(false);
            viewHolder.getNameView().setTextColor(activity.getResources().getColor(R.color.button_disable));
            viewHolder.getCountView().setTextColor(activity.getResources().getColor(R.color.button_disable));
        }

        // An unorderable seat also loses the toggle, so its order panel cannot be opened.
        if (!seat.isOrder()) {
            viewHolder.getOrderLeyouButton().setEnabled(false);
            viewHolder.getOrderToggle().setEnabled(false);
        }
        // The seat named 其他 (other) always has the second order button disabled, whatever its
        // other flags.
        if ("其他".equals(seat.getSeatName())) {
            viewHolder.getOrderLeyouButton().setEnabled(false);
        }
    }

    @Override
    public int getItemCount() {
        return seats == null ? 0 : seats.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSeat((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSeatViewHolder(parent, viewType);
    }

    /**
     * Holder whose package-visible fields are written directly by
     * TrainDetailSeatAdapter$ViewHolder$$ViewBinder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_train_detail_seat_name)
        TextView itemTrainDetailSeatName;

        @Bind(R.id.item_train_detail_seat_price)
        TextView itemTrainDetailSeatPrice;

        @Bind(R.id.item_train_detail_seat_count)
        TextView itemTrainDetailSeatCount;

        @Bind(R.id.item_train_detail_seat_order_toggle)
        ToggleButton itemTrainDetailSeatOrderToggle;

        @Bind(R.id.item_train_detail_seat_order_12306)
        Button itemTrainDetailSeatOrder12306;

        @Bind(R.id.item_train_detail_seat_order_leyou)
        Button itemTrainDetailSeatOrderLeyou;

        @Bind(R.id.item_train_detail_seat_order_layout)
        LinearLayout itemTrainDetailSeatOrderLayout;

        @Bind(R.id.item_train_detail_seat_line)
        View itemTrainDetailSeatLine;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getNameView() {
            return itemTrainDetailSeatName;
        }

        public TextView getPriceView() {
            return itemTrainDetailSeatPrice;
        }

        public TextView getCountView() {
            return itemTrainDetailSeatCount;
        }

        public ToggleButton getOrderToggle() {
            return itemTrainDetailSeatOrderToggle;
        }

        public Button getOrder12306Button() {
            return itemTrainDetailSeatOrder12306;
        }

        public Button getOrderLeyouButton() {
            return itemTrainDetailSeatOrderLeyou;
        }

        public LinearLayout getOrderLayout() {
            return itemTrainDetailSeatOrderLayout;
        }

        public View getLineView() {
            return itemTrainDetailSeatLine;
        }
    }

    /**
     * type is 1 for the 12306 button and 0 for the other order button; position is the seat's
     * adapter position, usable with getItem.
     */
    public interface OnItemClickListener {
        void onOrderClick(View v, int position, int type);
    }
}

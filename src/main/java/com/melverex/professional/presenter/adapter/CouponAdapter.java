/*
 * RecyclerView adapter that lists coupons and lets the user pick one. Each row's title and left
 * background come from the coupon's type code, and its money, limit text and validity range come
 * from the Coupon itself. Each select-mark image is stored in a position-keyed map so that a click
 * can hide the mark on every row and show it on the clicked one. A click is handled only when a
 * selected position has been set and the order total reaches the coupon's minimum. The host sets
 * the listener, total, selected position and selected coupon through setters before rows are
 * bound.
 */
package com.melverex.professional.presenter.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.model.entities.Coupon;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.NoDoubleClickListener;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter {

    /**
     * Indexed directly by coupon type code, so code 0 reads entry 0 and code 4 reads entry 4.
     */
    private static final String[] couponTypeNames = {"通用产品", "火车票使用", "机票使用", "汽车票使用", "酒店使用"};
    /**
     * Position to select-mark image for every row bound so far, used by the click handler to clear
     * all marks at once.
     */
    private LinkedHashMap<Integer, ImageView> selectImages;
    private List<Coupon> coupons;
    private Activity activity;
    private Coupon selectedCoupon;
    private OnItemClickListener itemClickListener;
    /**
     * Order amount a coupon's minimum is compared against on click. At 0, any coupon whose minimum
     * is above 0 is refused.
     */
    private float totalMoney = 0;
    /**
     * Stays -1 until the host calls setSelectedPosition, and while it is -1 every row click is
     * ignored.
     */
    private int selectedPosition = -1;


    public CouponAdapter(Activity activity) {
        this.activity = activity;
        this.selectImages = new LinkedHashMap<>();
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
    }

    public ViewHolder createCouponViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_coupon_layout, parent, false);
        // Replaces the inflated layout params so each row fills the width and is spaced 5dp above
        // and below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = CommonUtils.dip2px(parent.getContext(), 5.0F);
        layoutParams.setMargins(0, margin, 0, margin);
        itemView.setLayoutParams(layoutParams);
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedCoupon(Coupon selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void bindCouponViewHolder(ViewHolder viewHolder, int position) {
        final Coupon coupon = coupons.get(position);

        // Only type codes 0, 1, 2 and 4 set a title and background. For any other value neither is
        // set here.
        if (coupon.getCouponType() == 0) {
            viewHolder.getItemCouponTitle().setText(couponTypeNames[0]);
            viewHolder.getItemCouponLeftLayout().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_all));
        } else if (coupon.getCouponType() == 2) {
            viewHolder.getItemCouponTitle().setText(couponTypeNames[2]);
            viewHolder.getItemCouponLeftLayout().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_flight));
        } else if (coupon.getCouponType() == 1) {
            viewHolder.getItemCouponTitle().setText(couponTypeNames[1]);
            viewHolder.getItemCouponLeftLayout().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_train));
        } else if (coupon.getCouponType() == 4) {
            viewHolder.getItemCouponTitle().setText(couponTypeNames[4]);
            viewHolder.getItemCouponLeftLayout().setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_hotel));
        }
        viewHolder.getItemCouponLimitDesc().setText("*限制说明:" + coupon.getLimitDesc());
        viewHolder.getItemCouponLimitTime().setText(coupon.getUsefulTime() + " - " + coupon.getLimitEndTime());
        String s = CommonUtils.formatMoney(coupon.getCouponMoney());
        viewHolder.getItemCouponMoney().setText(s);
        viewHolder.getItemCouponUseLimitMoney().setText(coupon.getMoneyLimitDesc());

        // Records this row's mark image under its position, overwriting whatever image an earlier
        // bind stored for that position.
        selectImages.put(position, viewHolder.getItemCouponSelectImage());

        // The click handler is attached only when a listener already exists at bind time, so
        // setOnItemClickListener must be called before rows are bound.
        if (itemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new CouponClick(coupon, position));
        }
        // The mark is shown only on the row whose coupon id matches selectedCoupon. With no
        // selected coupon, every row hides it.
        if (selectedCoupon != null && selectedCoupon.getId() == coupon.getId()) {
            viewHolder.getItemCouponSelectImage().setVisibility(View.VISIBLE);
        } else {
            viewHolder.getItemCouponSelectImage().setVisibility(View.GONE);
        }
    }

    /**
     * Swaps in the caller's list. Neither this nor addCoupons notifies the RecyclerView, so the
     * caller must trigger a refresh.
     */
    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public void addCoupons(List<Coupon> coupons) {
        this.coupons.addAll(coupons);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCouponViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCouponViewHolder(parent, viewType);
    }

    public interface OnItemClickListener {
        void onItemClick(Coupon coupon);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_coupon_money)
        TextView itemCouponMoney;
        @Bind(R.id.item_coupon_use_limit_money)
        TextView itemCouponUseLimitMoney;
        @Bind(R.id.item_coupon_title)
        TextView itemCouponTitle;
        @Bind(R.id.item_coupon_limit_desc)
        TextView itemCouponLimitDesc;
        @Bind(R.id.item_coupon_limit_time)
        TextView itemCouponLimitTime;
        @Bind(R.id.item_coupon_select_image)
        ImageView itemCouponSelectImage;
        @Bind(R.id.item_coupon_left_layout)
        LinearLayout itemCouponLeftLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public TextView getItemCouponMoney() {
            return itemCouponMoney;
        }

        public TextView getItemCouponUseLimitMoney() {
            return itemCouponUseLimitMoney;
        }

        public TextView getItemCouponTitle() {
            return itemCouponTitle;
        }

        public TextView getItemCouponLimitDesc() {
            return itemCouponLimitDesc;
        }

        public ImageView getItemCouponSelectImage() {
            return itemCouponSelectImage;
        }

        public TextView getItemCouponLimitTime() {
            return itemCouponLimitTime;
        }

        public LinearLayout getItemCouponLeftLayout() {
            return itemCouponLeftLayout;
        }
    }

    private class CouponClick extends NoDoubleClickListener {
        Coupon coupon;
        int position;

        public CouponClick(Coupon coupon, int position) {
            super();
            this.position = position;
            this.coupon = coupon;
        }

        @Override
        public void onNoDoubleClick(View v) {
            // Refuses the click before notifying anyone. For example, with totalMoney 80, a coupon
            // with a minimum of 100 is ignored, and one with a minimum of 50 goes through.
            if (selectedPosition == -1 || coupon.getCouponLimitMoney() > totalMoney) return;
            CouponAdapter.this.itemClickListener.onItemClick(coupon);
            // Hides the mark on every image held in the map, then shows it only on the clicked
            // row.
            for (ImageView image : selectImages.values()) {
                image.setVisibility(View.GONE);
            }
            // The mark is looked up inside the clicked row view, so it appears on that row even if
            // the map holds a different image for its position.
            v.findViewById(R.id.item_coupon_select_image).setVisibility(View.VISIBLE);
        }
    }


}

/*
 * Shows coupons in a RecyclerView and lets the user pick one. onBindViewHolder fills each row from
 * the coupon's type, amounts and validity, and records the row's check mark by position. A tap
 * passes through CouponClickListener, which acts only when a service type is set and the coupon's
 * minimum spend does not exceed the order total. It then notifies the listener and moves the check
 * mark to the tapped row. Setters must be called before rows are bound, because the listener,
 * selection and amounts are read during binding and clicks.
 */
package app.coupon;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melverex.app.pojo.Coupon;
import com.melverex.app.pojo.enumeration.CouponTypeEnum;
import com.melverex.train.act.R;

import app.click.DebouncedClickListener;
import app.databinding.CouponItemBinding;
import app.util.DensityUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {
	private static final String couponTypeNames[] = {"通用产品" , "火车票使用" , "机票使用" , "汽车票使用" , "酒店使用"};
	private Activity activity;
	private List<Coupon> coupons;
	private OnCouponSelectedListener listener;
	/**
	 * Keyed by adapter position. The last view bound at a position replaces the earlier one.
	 */
	private LinkedHashMap<Integer , ImageView> checkMarks;
	private Coupon selectedCoupon;
	/**
	 * -1 puts the list in browse mode, where taps do nothing.
	 */
	private int serviceType = - 1;
	/**
	 * Stays 0 unless set, so in that case any coupon with a positive minimum spend cannot be
	 * picked.
	 */
	private float orderTotalAmount = 0;

	public CouponAdapter(Activity activity) {
		this.activity = activity;
		this.checkMarks = new LinkedHashMap<>();
		// Starts with an empty list so getItemCount and addCoupons work before setCoupons is
		// called.
		if (coupons == null) {
			coupons = new ArrayList<>();
		}
	}

	public void setServiceType(int serviceType) {
		this.serviceType = serviceType;
	}

	public void setCoupons(List<Coupon> coupons) {
		// Stores the caller's list itself. Later addCoupons calls append into that same list.
		this.coupons = coupons;
	}

	@Override
	public CouponViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
		View v = LayoutInflater.from(activity).inflate(R.layout.coupon_item , parent , false);
		return new CouponViewHolder(v);
	}

	public void addCoupons(List<Coupon> coupons) {
		this.coupons.addAll(coupons);
	}

	public void setOrderTotalAmount(float orderTotalAmount) {
		this.orderTotalAmount = orderTotalAmount;
	}

	public void setSelectedCoupon(Coupon selectedCoupon) {
		this.selectedCoupon = selectedCoupon;
	}

	public void setListener(OnCouponSelectedListener listener) {
		this.listener = listener;
	}

	@Override
	public void onBindViewHolder(CouponViewHolder holder , int position) {
		Coupon coupon = coupons.get(position);
		CouponItemBinding binding = holder.getBinding();
		// Only four coupon types set the title and background. Any other type leaves both as they
		// were before this bind.
		if (coupon.getCouponType() == CouponTypeEnum.ALL.value()) {
			binding.titleText.setText(CouponTypeEnum.ALL.key());
			binding.leftLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_all));
		} else if (coupon.getCouponType() == CouponTypeEnum.FLIGHT.value()) {
			binding.titleText.setText(CouponTypeEnum.FLIGHT.key());
			binding.leftLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_flight));
		} else if (coupon.getCouponType() == CouponTypeEnum.TRAIN.value()) {
			binding.titleText.setText(CouponTypeEnum.TRAIN.key());
			binding.leftLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_train));
		} else if (coupon.getCouponType() == CouponTypeEnum.HOTEL.value()) {
			binding.titleText.setText(CouponTypeEnum.HOTEL.key());
			binding.leftLayout.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.coupon_hotel));
		}
		binding.limitDescText.setText("*限制说明:" + coupon.getLimitDesc());
		binding.limitTimeText.setText(coupon.getUsefulTime() + " - " + coupon.getLimitEndTime());
		String money = DensityUtil.formatMoney(coupon.getCouponMoney());
		binding.moneyText.setText(money);
		binding.useLimitMoneyText.setText(coupon.getMoneyLimitDesc());
		// Check mark views are recorded by adapter position, and the click handler hides every mark
		// in this map.
		checkMarks.put(position , binding.selectImage);
		// The listener is read at bind time, so rows bound before setListener get no click
		// handler.
		if (listener != null) {
			holder.itemView.setOnClickListener(new CouponClickListener(coupon , position));
		}
		// A row shows the mark only when its id equals the preselected coupon's id. Every other
		// row hides it, which also clears marks left on recycled rows.
		if (selectedCoupon != null && selectedCoupon.getId() == coupon.getId()) {
			binding.selectImage.setVisibility(View.VISIBLE);
		} else {
			binding.selectImage.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount() {
		return coupons.size();
	}

	public static class CouponViewHolder extends RecyclerView.ViewHolder {
		private CouponItemBinding binding;

		public CouponViewHolder(View itemView) {
			super(itemView);
			binding = CouponItemBinding.bind(itemView);
		}

		public CouponItemBinding getBinding() {
			return binding;
		}
	}

	/**
	 * Captures the coupon and the position at bind time, so a click acts on what the row showed
	 * when it was bound.
	 */
	class CouponClickListener extends DebouncedClickListener {
		private Coupon coupon;
		private int position;

		public CouponClickListener(Coupon coupon , int position) {
			this.position = position;
			this.coupon = coupon;
		}

		@Override
		public void onDebouncedClick(View v) {
			// In browse mode a tap is ignored before any check.
			if (serviceType == - 1) {
				return;
			}
			// A minimum spend above the order total blocks the pick. For example, a limit of 100
			// with a total of 80 is ignored, while a limit of 80 with a total of 80 goes through.
			if (coupon.getCouponLimitMoney() > orderTotalAmount) {
				return;
			}
			// The listener runs before the marks change. In CouponFragment it closes the activity,
			// so the mark update below may not be seen.
			listener.onCouponSelected(coupon);
			// Hides every recorded mark, then shows the mark for the tapped position. This relies
			// on checkMarks holding an entry for that position.
			for (ImageView checkMark : checkMarks.values()) {
				checkMark.setVisibility(View.GONE);
			}
			checkMarks.get(position).setVisibility(View.VISIBLE);
		}
	}

	public interface OnCouponSelectedListener {
		void onCouponSelected(Coupon coupon);
	}
}

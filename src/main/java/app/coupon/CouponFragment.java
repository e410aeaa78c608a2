/*
 * Lists the user's coupons with paging, and when a service type is given, lets the user pick one
 * for the order. init reads the service type and order total from the arguments, configures the
 * adapter and list, and wires paging and selection to the presenter. showContent either reuses
 * coupons the presenter already holds or starts a load, and the presenter answers through
 * showCoupons and stopRefresh. With a service type set, expired coupons are dropped and the usable
 * ones are saved in the presenter, accumulating page after page.
 */
package app.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melverex.app.pojo.Coupon;
import com.melverex.app.pojo.Coupons;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import app.core.BaseFragment;
import app.databinding.CouponFragBinding;
import app.util.DensityUtil;
import app.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class CouponFragment extends BaseFragment implements CouponViewContract {
	private CouponPresenterContract presenter;
	private CouponFragBinding binding;
	private CouponAdapter adapter;
	/**
	 * The last page requested, counted from 1. Load-more increments it and refresh resets it.
	 */
	private int page = 1;
	private int serviceType = - 1;
	/**
	 * Arguments that are present but lack the key set this to -1, not 0.
	 */
	private float orderTotalAmount = 0;

	@Override
	public void showContent() {
		// Without a logged-in user, only a toast is shown and no load starts.
		if (presenter.getUser() == null) {
			showToast("请登录");
			return;
		}
		List<Coupon> coupons = presenter.getCoupons();
		// Saved coupons are reused only in pick mode. Otherwise, or if none are saved, a load
		// starts.
		if (coupons != null && serviceType != - 1) {
			adapter.setCoupons(coupons);
		} else {
			// The short delay lets the list lay out before the refresh indicator is shown and the
			// load begins.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					binding.couponList.setRefreshing(true);
					presenter.loadCouponsByType(serviceType);
				}
			} , 100);
		}
	}

	@Override
	public void init() {

		if (getArguments() != null) {
			serviceType = getArguments().getInt("service_type" , - 1);
			orderTotalAmount = getArguments().getFloat("order_total_amount" , - 1f);
		}
		Coupon selectedCoupon = null;
		// A preselection is read only in pick mode, so browse mode never shows a check mark.
		if (serviceType != - 1) {
			selectedCoupon = presenter.getSelectedCoupon();
		}
		adapter = new CouponAdapter(getActivity());
		adapter.setSelectedCoupon(selectedCoupon);
		adapter.setServiceType(serviceType);
		adapter.setOrderTotalAmount(orderTotalAmount);
		binding.couponList.addItemDecoration(new DividerItemDecoration2(1 , DensityUtil.dip2px(getContext() , 12) , 7));
		binding.couponList.setLinearLayout();
		binding.couponList.setFooterViewText("加载更多...");
		// In pick mode pull-to-refresh starts off. The onRefresh handler turns it back on.
		if (serviceType != - 1) {
			binding.couponList.setPullRefreshEnable(false);
		}
		binding.couponList.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The page is bumped before the request, so stopRefresh must end the loading state
				// even if the request fails.
				page ++;
				presenter.loadCouponPage(page , serviceType , orderTotalAmount);
			}

			@Override
			public void onRefresh() {
				// Refresh restarts from page 1. showCoupons then replaces the adapter's list
				// instead of appending to it.
				page = 1;
				binding.couponList.setPullRefreshEnable(true);
				presenter.loadCouponPage(page , serviceType , orderTotalAmount);
			}
		});
		binding.couponList.setAdapter(adapter);
		adapter.setListener(new CouponAdapter.OnCouponSelectedListener() {
			@Override
			public void onCouponSelected(Coupon coupon) {
				// After a valid pick, the presenter records the coupon and the screen closes.
				if (coupon == null) {
					return;
				}
				presenter.selectCoupon(coupon);
				finishActivity();
			}
		});
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		binding.setViewModel(presenter);
		presenter.start();
	}

	@Override
	public void onActivityResult(int requestCode , int resultCode , Intent data) {
		super.onActivityResult(requestCode , resultCode , data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater , ViewGroup container , Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.coupon_frag , container , false);
		binding = CouponFragBinding.bind(v);
		setHasOptionsMenu(true);
		setRetainInstance(true);
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.stop();
	}

	@Override
	public void stopRefresh() {
		binding.couponList.setPullLoadMoreCompleted();
		binding.couponList.setRefreshing(false);
	}

	public static CouponFragment newInstance(Bundle b) {
		CouponFragment couponFragment = new CouponFragment();
		couponFragment.setArguments(b);
		return couponFragment;
	}

	@Override
	public void setPresenter(CouponPresenterContract data) {
		presenter = data;
	}

	@Override
	public void showCoupons(Coupons coupons) {
		// Uses the fragment's page counter. An empty first page shows the empty layout and stops.
		// An empty later page goes on and appends nothing.
		if (coupons.getCouponList() != null && coupons.getCouponList().size() != 0) {
			binding.couponNoLayout.setVisibility(View.GONE);
		} else if (page == 1) {
			binding.couponNoLayout.setVisibility(View.VISIBLE);
			return;
		} else if (coupons.getCouponList() == null) {
			return;
		}
		coupons.getTotal();
		List<Coupon> coupons1 = coupons.getCouponList();
		// Filtering and saving happen only in pick mode. Browse mode shows the page as received.
		if (serviceType != - 1) {
			int size = coupons1.size();
			// Drop expired coupons; walk backwards so removals don't shift unvisited items
			for (int i = size - 1; i >= 0; i--) {
				Coupon coupon = coupons1.get(i);
				if (! coupon.isUsefulTimeFlag()) {
					coupons1.remove(i);
				}
			}
			// A later page is saved after the coupons of the pages before it
			List<Coupon> saved = presenter.getCoupons();
			// Copies the saved list before appending, so the list the presenter returned is not
			// changed in place.
			if (coupons.getPage() != 1 && saved != null) {
				saved = new ArrayList<>(saved);
				saved.addAll(coupons1);
				presenter.saveUsableCoupons(saved);
			} else {
				presenter.saveUsableCoupons(coupons1);
			}
		}
		binding.couponList.setVisibility(View.VISIBLE);
		// Page 1 replaces the adapter's list, and later pages append to it. Without the notify
		// below, the rows would not update.
		if (coupons.getPage() == 1) {
			adapter.setCoupons(coupons1);
		} else {
			adapter.addCoupons(coupons1);
		}
		CouponFragment.this.adapter.notifyDataSetChanged();
	}
}

/*
 * Shows hotel orders in a paged list, where pull-to-refresh resets pageIndex to 1 and load-more
 * increments it, each asking OrderHotelPresenter for that page. The view-interface callback
 * showOrders replaces the adapter data on page 1 and appends on later pages, while hideLoading and
 * showSignOut settle the list state and swap the empty and sign-out panels. Tapping an order opens
 * HotelOrderDetailActivity with that order in a Bundle. refreshView runs, after a short delay,
 * whenever the fragment is unhidden.
 */
package com.melverex.professional.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseFragment;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.model.entities.FlightOrder;
import com.melverex.professional.model.entities.FlightOrderList;
import com.melverex.professional.presenter.OrderHotelPresenter;
import com.melverex.professional.presenter.adapter.HotelOrderCenterAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.view.IHotelOrderCenterView;
import com.melverex.professional.view.impl.HotelOrderDetailActivity;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

public class HotelOrderCenterFragment extends BaseFragment implements IHotelOrderCenterView {
    @Bind(R.id.hotel_order_center_recycler_view)
    PullLoadMoreRecyclerView hotelOrderCenterRecyclerView;
    @Bind(R.id.hotel_order_center_none)
    LinearLayout hotelOrderCenterNone;
    @Bind(R.id.hotel_order_center_signout)
    LinearLayout hotelOrderCenterSignout;
    private OrderHotelPresenter orderPresenter;
    private HotelOrderCenterAdapter orderAdapter;
    private Handler handler = new Handler();
    /**
     * Page number of the latest request; it starts at 1, and showOrders reads it to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {
        orderPresenter = new OrderHotelPresenter(this);
        orderAdapter = new HotelOrderCenterAdapter(getActivity());
        hotelOrderCenterRecyclerView.setFooterViewText("加载更多");
        hotelOrderCenterRecyclerView.a();
        hotelOrderCenterRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before loading makes the following showOrders replace the list
                // rather than append to it.
                pageIndex = 1;
                hotelOrderCenterRecyclerView.setPullRefreshEnable(true);
                orderPresenter.loadOrders(pageIndex);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so after two load-mores pageIndex is 3 and that
                // page's orders are appended.
                pageIndex++;
                orderPresenter.loadOrders(pageIndex);
            }
        });
        orderAdapter.setOnItemClickListener(new HotelOrderCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter item is cast to FlightOrder, and the null check ignores taps whose
                // position yields no item.
                FlightOrder order = (FlightOrder) orderAdapter.getItem(position);
                if (order != null) {
                    CommonUtils.trackEvent(getActivity(), "酒店-订单查看", "酒店-订单查看");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hotel_order", order);
                    PublicData.getInstance().setOrderType(3);
                    openActivity(HotelOrderDetailActivity.class, bundle);
                }
            }
        });
        hotelOrderCenterRecyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void showOrders(FlightOrderList orderList) {
        List<FlightOrder> orders = null;
        // An empty first page shows the empty panel, while an empty later page leaves that panel
        // as it was. In both cases orders stays null and is handed to the adapter unchanged.
        if (orderList == null || orderList.getOrder() == null || orderList.getOrder().size() == 0) {
            if (pageIndex == 1)
                hotelOrderCenterNone.setVisibility(View.VISIBLE);
        } else {
            hotelOrderCenterNone.setVisibility(View.GONE);
            orders = orderList.getOrder();
        }
        // Any result, even an empty one, hides the sign-out panel that showSignOut may have shown.
        hotelOrderCenterSignout.setVisibility(View.GONE);
        if (pageIndex > 1) {
            orderAdapter.addData(orders);
        } else {
            orderAdapter.setData(orders);
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    protected void refreshView() {
        // The 100 ms delay postpones the refresh calls. onDestroyView removes this pending
        // runnable, so it cannot run against fields that unbind has set to null.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hotelOrderCenterRecyclerView.setRefreshing(true);
                hotelOrderCenterRecyclerView.b();
            }
        }, 100);
    }

    @Override
    public void hideLoading() {
        hotelOrderCenterRecyclerView.d();
        hotelOrderCenterRecyclerView.setRefreshing(false);
    }

    @Override
    public void showSignOut() {
        hotelOrderCenterSignout.setVisibility(View.VISIBLE);
        hotelOrderCenterNone.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hotel_order_center, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending callbacks are removed before unbinding because the posted runnable dereferences
        // hotelOrderCenterRecyclerView.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A FragmentTransaction.show on this hidden fragment, as OrderFragment.showFragment
        // performs, arrives here with hidden false and reloads the list.
        if (!hidden) {
            refreshView();
        }
    }
}

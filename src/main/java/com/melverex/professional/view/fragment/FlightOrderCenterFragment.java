/*
 * Lists the user's flight orders in a pull-to-refresh list with paging. initView wires an
 * OrderFlightPresenter and an adapter; refresh resets pageIndex to 1 and load-more increments it,
 * and each then calls presenter.loadOrders. showOrders, stopRefresh and showSignOut are the
 * view-interface methods that update the list. pageIndex is shared state: showOrders reads it to
 * decide whether a result replaces or extends the list.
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
import com.melverex.professional.presenter.OrderFlightPresenter;
import com.melverex.professional.presenter.adapter.FlightOrderCenterAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.view.IFlightOrderCenterView;
import com.melverex.professional.view.impl.FlightOrderDetailActivity;
import com.melverex.train.act.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

public class FlightOrderCenterFragment extends BaseFragment implements IFlightOrderCenterView {
    @Bind(R.id.flight_order_center_recycler_view)
    PullLoadMoreRecyclerView flightOrderCenterRecyclerView;
    @Bind(R.id.flight_order_center_none)
    LinearLayout flightOrderCenterNone;
    @Bind(R.id.flight_order_center_signout)
    LinearLayout flightOrderCenterSignout;
    private FlightOrderCenterAdapter adapter;
    private Handler handler = new Handler();
    /**
     * Page number requested by the latest loadOrders call; 1 means a fresh list.
     */
    private int pageIndex = 1;
    private OrderFlightPresenter presenter;

    @Override
    protected void initView() {
        presenter = new OrderFlightPresenter(this);
        adapter = new FlightOrderCenterAdapter(getActivity());
        flightOrderCenterRecyclerView.setFooterViewText("加载更多");
        flightOrderCenterRecyclerView.a();
        flightOrderCenterRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void a() {
                // Resetting to 1 makes showOrders replace the adapter data instead of appending,
                // and lets an empty result show the "none" view.
                pageIndex = 1;
                flightOrderCenterRecyclerView.setPullRefreshEnable(true);
                presenter.loadOrders(pageIndex);
            }

            @Override
            public void b() {
                // Advances the page before loading, for example from 2 to 3, so showOrders then
                // appends page 3's orders.
                pageIndex += 1;
                presenter.loadOrders(pageIndex);
            }
        });
        adapter.setOnItemClickListener(new FlightOrderCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The item is cast and null-checked before use. The detail screen gets the order
                // under "flight_order" plus type 2, and the same 2 is stored as PublicData's order
                // type.
                FlightOrder flightOrder = (FlightOrder) adapter.getItem(position);
                if (flightOrder != null) {
                    CommonUtils.onEvent(getActivity(), "机票-乐游订单查看", "机票-乐游订单查看");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("flight_order", flightOrder);
                    bundle.putInt("type", 2);
                    PublicData.getInstance().setOrderType(2);
                    openActivity(FlightOrderDetailActivity.class, bundle);
                }
            }
        });
        flightOrderCenterRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showOrders(FlightOrderList flightOrderList) {
        List<FlightOrder> list = null;
        // A null response, a null order list and an empty list all count as no data. The "none"
        // view appears only on page 1, so an empty later page leaves the current list showing.
        if (flightOrderList == null ||
                flightOrderList.getOrder() == null ||
                flightOrderList.getOrder().size() == 0) {
            if (pageIndex == 1) {
                flightOrderCenterNone.setVisibility(View.VISIBLE);
            }
        } else {
            list = flightOrderList.getOrder();
            flightOrderCenterNone.setVisibility(View.GONE);
        }

        // Any result hides the sign-out view.
        flightOrderCenterSignout.setVisibility(View.GONE);

        // With no data, list stays null and that null is passed on to addData or setData. For
        // example, page 3 with five orders appends them, while page 1 replaces the list.
        if (pageIndex > 1) {
            adapter.addData(list);
        } else {
            adapter.setData(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void autoRefresh() {
        // The 100 ms delayed post is removed in onDestroyView if the view goes away before it
        // runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flightOrderCenterRecyclerView.setRefreshing(true);
                flightOrderCenterRecyclerView.b();
            }
        }, 100);
    }

    @Override
    public void stopRefresh() {
        flightOrderCenterRecyclerView.d();
        flightOrderCenterRecyclerView.setRefreshing(false);
    }

    @Override
    public void showSignOut() {
        flightOrderCenterSignout.setVisibility(View.VISIBLE);
        flightOrderCenterNone.setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flight_order_center, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending runnable, including the delayed autoRefresh one, so none touches
        // views after unbind nulls them.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it reloads from page 1.
        if (!hidden) {
            autoRefresh();
        }
    }
}

/*
 * Shows the user's orders in a pull-to-refresh RecyclerView, with one panel for an empty list and
 * another shown by showSignOut. setupViews creates the presenter and adapter and hooks up swipe
 * refresh and item clicks. loadOrders runs when the fragment is shown again; it gathers the ids of
 * locally stored orders and asks the presenter for orders with the token and those ids. The
 * presenter reports back through showLoading, hideLoading, showOrders and showSignOut, which
 * toggle the spinner and the panels. The token and orderIds fields are shared between loadOrders
 * and the swipe listener, so a swipe repeats the last query.
 */
package com.melverex.professional.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melverex.professional.app.BaseFragment;
import com.melverex.professional.config.PublicData;
import com.melverex.professional.greendao.Order;
import com.melverex.professional.greendao.OrderDao;
import com.melverex.professional.model.entities.OrderDetail;
import com.melverex.professional.presenter.TrainOrderCenterPresenter;
import com.melverex.professional.presenter.adapter.TrainOrderCenterAdapter;
import com.melverex.professional.utils.CommonUtils;
import com.melverex.professional.utils.DatabaseManager;
import com.melverex.professional.view.ITrainOrderCenterView;
import com.melverex.professional.view.impl.MainActivity;
import com.melverex.train.act.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单中心界面
 */
public class TrainOrderCenterFragment extends BaseFragment implements ITrainOrderCenterView {

    private TrainOrderCenterPresenter presenter;
    private TrainOrderCenterAdapter adapter;
    /**
     * Bound to the looper of the thread that creates the fragment; loadOrders uses it to delay the
     * query.
     */
    private Handler handler = new Handler();

    @Bind(R.id.train_order_center_recycler_view)
    RecyclerView trainOrderCenterRecyclerView;
    @Bind(R.id.train_order_center_swipe)
    SwipeRefreshLayout trainOrderCenterSwipe;
    @Bind(R.id.train_order_center_none)
    LinearLayout trainOrderCenterNone;
    @Bind(R.id.train_order_center_signout)
    LinearLayout trainOrderCenterSignout;

    /**
     * Set by loadOrders and reused by the swipe listener; null until loadOrders runs while tab 1
     * is current.
     */
    private String token;
    /**
     * A swipe before loadOrders has run sends null for both this and token.
     */
    private String orderIds;

    @Override
    protected void setupViews() {
        presenter=new TrainOrderCenterPresenter(this);
        // Resets the shared order type to 0; AddPassengerActivity reads this value as its default
        // and passes it to addPassenger.
        PublicData.getInstance().setOrderType(0);
        // The four ARGB colours the refresh spinner cycles through.
        trainOrderCenterSwipe.setColorSchemeColors(0xff0cdaaf, 0xff4f90d3, 0xfff1c40f, 0xff6cb5f4);
        trainOrderCenterRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        trainOrderCenterRecyclerView.setLayoutManager(layoutManager);
        trainOrderCenterRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TrainOrderCenterAdapter();
        trainOrderCenterRecyclerView.setAdapter(adapter);
        trainOrderCenterSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reuses the token and ids from the last loadOrders call rather than reading the
                // database again.
                presenter.queryOrders(token,orderIds);
            }
        });
        adapter.setOnItemClickListener(new TrainOrderCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The null check skips clicks for which the adapter has no OrderDetail, so nothing
                // is tracked or opened then.
                OrderDetail od=adapter.getItem(position);
                if (od!=null) {
                    CommonUtils.trackEvent(getActivity(), "乐游订单查看", "乐游订单查看");
                    presenter.showOrderDetail(od.getOrderId());
                }
            }
        });
    }

    @Override
    public void showOrders(List<OrderDetail> orderDetailList) {
        // A null list is treated as empty, so the empty panel shows and the adapter gets an empty
        // list instead of null.
        if (orderDetailList == null) {
            orderDetailList=new ArrayList<>();
        }
        // Receiving orders hides the signed-out panel that an earlier showSignOut may have left
        // visible.
        trainOrderCenterSignout.setVisibility(View.GONE);
        if (orderDetailList.size() == 0) {
            trainOrderCenterNone.setVisibility(View.VISIBLE);
        } else {
            trainOrderCenterNone.setVisibility(View.GONE);
        }
        adapter.setItems(orderDetailList);
    }

    @Override
    protected void loadOrders() {
        // Queries only while MainActivity.currentTab is 1; otherwise nothing is loaded and token
        // and orderIds keep their old values.
        if (MainActivity.currentTab==1){
            token= PublicData.getInstance().getToken();
            // Reads the stored Order rows whose Source equals 0, synchronously on the calling
            // thread.
            List<Order> localOrderList = DatabaseManager.getInstance().getDaoSession()
                    .getOrderDao().queryBuilder()
                    .where(OrderDao.Properties.Source.eq(0))
                    .list();
            // comma-separated ids of the locally stored orders
            orderIds = null;
            if (localOrderList != null && localOrderList.size() > 0) {
                // Example: stored ids 12 and 34 give "12,34". With no matching orders, orderIds
                // is null.
                orderIds = "";
                for (int i = 0; i < localOrderList.size(); i++) {
                    if (i > 0) orderIds += ",";
                    orderIds += localOrderList.get(i).getOrderId();
                }
            }
            // The query runs 100 ms later through the handler and reads token and orderIds as they
            // are at that moment.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.queryOrders(token,orderIds);
                }
            },100);
        }
    }

    @Override
    public void showLoading() {
        // The spinner is driven from code, so it also shows for loads that were not started by a
        // swipe.
        trainOrderCenterSwipe.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        trainOrderCenterSwipe.setRefreshing(false);
    }

    @Override
    public void showSignOut() {
        // Hides the empty panel so that only the signed-out panel shows; the list keeps whatever
        // the adapter last held.
        trainOrderCenterSignout.setVisibility(View.VISIBLE);
        trainOrderCenterNone.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_train_order_center,container,false);
        // Fills the @Bind fields through TrainOrderCenterFragment$$ViewBinder; they stay null
        // until this runs.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the ViewBinder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, not when it is hidden.
        if (!hidden){
            loadOrders();
        }
    }
}
